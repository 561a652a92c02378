package gameui

/**
 * Marks the plant page, whose buttons, avatar row and loop animation report to it.
 */
interface PlantGoldListener
