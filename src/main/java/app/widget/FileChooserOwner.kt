package app.widget

/** An activity that keeps the file chooser its pages and web views pick files with. */
interface FileChooserOwner {
    val fileChooser: FileChooserHelper
}
