package app.fragment.handlers

import app.concurrent.ContextUtils
import app.repository.InitAppDataBlock
import com.galtario.ylb.ui.fragment.all.BrowserViewModel
import kotlinx.coroutines.Dispatchers

// Runs the view model's data block on the coroutine dispatcher.
suspend fun loadBrowser(model: BrowserViewModel) {
    // The block is built from this model's repository and data source, read once per call.
    val dataSource = model.dataSource
    val dispatcher = Dispatchers.IO
    val repo = model.repository
    ContextUtils.runWithContext(InitAppDataBlock(repo, dataSource, null), dispatcher)
}
