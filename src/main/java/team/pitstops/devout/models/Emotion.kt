/*
 * Enumerates ten emotion values, starting with NONE, as plain constants.
 */
package team.pitstops.devout.models

enum class Emotion {
  NONE,
  GRATEFUL,
  RELAXED,
  ANXIOUS,
  UNSURE,
  ANGRY,
  SAD,
  HAPPY,
  TIRED,
  DEPRESSED,
  ;
}
