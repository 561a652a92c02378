/*
 * Region depth from province (1) to street (4); valueOf(level) throws for any other number.
 */
package com.galtario.ylb.model

enum class CityLevel(val level: Int) {
    Province(1),
    City(2),
    District(3),
    Street(4);

    companion object {
        fun valueOf(level: Int): CityLevel = values().first { it.level == level }
    }
}
