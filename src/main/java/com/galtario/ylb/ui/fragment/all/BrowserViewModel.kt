/*
 * Holds the installed browsers for the browser chooser. The init block starts loadBrowser with
 * this view model as soon as it exists. ChooseBrowserFragment observes dataSource and closes its
 * sheet when the list is empty.
 */
package com.galtario.ylb.ui.fragment.all

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fragment.handlers.loadBrowser
import app.repository.AppRepository
import com.galtario.ylb.model.ResolvedAppInfo
import util.launch

class BrowserViewModel(
    val application: Application,
    val repository: AppRepository
) : ViewModel() {

    /** The installed browsers, loaded once when the view model is created. */
    val dataSource = MutableLiveData<List<ResolvedAppInfo>>()

    init {
        launch { loadBrowser(this@BrowserViewModel) }
    }
}
