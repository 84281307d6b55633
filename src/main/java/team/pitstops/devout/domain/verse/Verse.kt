/*
 * Pairs a verse number with its text, and parse may leave the contents empty.
 */
package team.pitstops.devout.domain.verse

data class Verse(val verse: Int,
                 val contents: String)
