package team.pitstops.devout.persistence.preferences
