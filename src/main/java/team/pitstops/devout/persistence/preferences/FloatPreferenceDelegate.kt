/*
 * Declares a class with no constructor parameters, members or body.
 */
package team.pitstops.devout.persistence.preferences

class FloatPreferenceDelegate
