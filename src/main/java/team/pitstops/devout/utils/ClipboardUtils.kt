/*
 * Declares an empty utility object that has no members.
 */
package team.pitstops.devout.utils

object ClipboardUtils
