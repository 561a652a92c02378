/*
 * Builds the image cache path under the receiver directory by appending a fixed child name, unless
 * that child already starts with a root prefix. hasParentPrefix decides this by measuring the
 * child's root; the abstract class only hosts the companion.
 */
package app.files

import base.Preconditions
import java.io.File

/**
 * 文件转换器
 */
abstract class FileResolver : Preconditions() {

    companion object {

        private const val CACHE_FILE = "image_cache"

        /** @return 返回图片缓存目录 */
        @JvmStatic
        fun File.resolveImageCacheFile(): File {
            val child = File(CACHE_FILE)
            // A child that carries its own root is returned as it stands instead of being joined
            // under the receiver.
            if (hasParentPrefix(child.path)) {
                return child
            }

            val dir = toString()
            // A separator is added only when the receiver's path is non-empty and lacks a trailing
            // one: "/data/app" gives "/data/app/image_cache", "/" gives "/image_cache", "" gives
            // "image_cache".
            return if (dir.isNotEmpty() && !dir.endsWith(File.separatorChar)) {
                File("$dir${File.separatorChar}$child")
            } else File("$dir$child")
        }

        // 判断路径是否带根前缀，如 "/"、"C:\"、"C:" 或 "//host/share/"
        private fun hasParentPrefix(child: String): Boolean {
            val index = child.indexOf(File.separatorChar)
            // Every leading-separator case yields a root length of at least 1, so the UNC host and
            // share scan changes the length but not the result.
            val rootLength = if (index == 0) {
                if (child.length > 1 && child[1] == File.separatorChar) {
                    // UNC 路径: //host/share/
                    val hostEnd = child.indexOf(File.separatorChar, 2)
                    if (hostEnd >= 0) {
                        val shareEnd = child.indexOf(File.separatorChar, hostEnd + 1)
                        if (shareEnd >= 0) shareEnd + 1 else child.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (index > 0 && child[index - 1] == ':') {
                index + 1
            } else if (index == -1 && child.endsWith(':')) {
                child.length
            } else {
                0
            }
            return rootLength > 0
        }

    }

}
