/*
 * Asks the view model's repository which activities can handle the stored intent and publishes the
 * resulting list to the given LiveData, so observers of that LiveData receive the choices.
 */
package app.fragment.handlers

import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.lifecycle.MutableLiveData
import app.util.ErrorUtils
import com.galtario.ylb.ui.fragment.all.ChooseAppViewModel

class ChooseAppLoader(
    private val resultLiveData: MutableLiveData<List<ResolveInfo>>,
    private val viewModel: ChooseAppViewModel,
    private val intent: Intent,
) {
    suspend fun load() {
        val result = viewModel.repository.launchIntent(viewModel.application, intent)
        // A failed lookup is rethrown; a missing list is posted as empty.
        result.exceptionOrNull()?.let { ErrorUtils.rethrow(it) }
        // This assigns value rather than posting, so load must resume on the main thread;
        // LiveData's setValue throws when called from another thread.
        resultLiveData.value = result.getOrNull() ?: emptyList()
    }
}
