package com.galtario.ylb.ui.fragment.all

import android.app.Application
import androidx.lifecycle.ViewModel
import app.repository.AppRepository

class ChooseAppViewModel(
    val application: Application,
    val repository: AppRepository
) : ViewModel()
