/*
 * Declares a singleton object that has no members or behavior.
 */
package team.pitstops.devout.core.alarm

object MediaPlayerProvider
