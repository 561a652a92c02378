package wheel

import android.graphics.Bitmap

/**
 * What a lucky wheel draws: one sector per name, each with its icon and fill colour. The value
 * given to setWheelItemsCount is the wheel's [type] (1: sectors drawn by the view).
 */
class WheelConfig {
    var type: Int = 1
    var iconList: List<Bitmap> = emptyList()
    var nameList: Array<String> = emptyArray()
    var colorList: Array<Int> = emptyArray()

    fun setWheelItemsCount(count: Int): WheelConfig = apply { type = count }

    fun setIcons(icons: List<Bitmap>): WheelConfig = apply { iconList = icons }

    fun setNames(names: Array<String>): WheelConfig = apply { nameList = names }

    fun setjIaoShuColos(colors: Array<Int>): WheelConfig = apply { colorList = colors }
}
