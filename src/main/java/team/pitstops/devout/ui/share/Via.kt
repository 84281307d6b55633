/*
 * Enumerates two values, TOPIC and SHARE, which carry no further data.
 */
package team.pitstops.devout.ui.share

enum class Via { TOPIC, SHARE }
