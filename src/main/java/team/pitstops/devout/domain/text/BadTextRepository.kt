/*
 * Declares an interface with no members, so implementers need no methods.
 */
package team.pitstops.devout.domain.text

interface BadTextRepository
