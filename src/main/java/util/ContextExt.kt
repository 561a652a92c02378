package util

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions

/**
 * The Application behind this context (Hilt's Contexts.getApplication).
 */
fun Context.getApplication(): Application = Contexts.getApplication(this)

/**
 * Checks that a provided binding is not null, as Dagger does for @Provides results.
 */
fun <T : Any> T.register(): T = Preconditions.checkNotNullFromProvides(this)
