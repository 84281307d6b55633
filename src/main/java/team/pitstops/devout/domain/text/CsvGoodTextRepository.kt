/*
 * Declares a class with no members that implements GoodTextRepository and adds no behavior.
 */
package team.pitstops.devout.domain.text

class CsvGoodTextRepository : GoodTextRepository
