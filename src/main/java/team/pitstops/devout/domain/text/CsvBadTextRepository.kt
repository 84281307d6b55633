/*
 * Declares a class with no members that implements BadTextRepository and adds no behavior.
 */
package team.pitstops.devout.domain.text

class CsvBadTextRepository : BadTextRepository
