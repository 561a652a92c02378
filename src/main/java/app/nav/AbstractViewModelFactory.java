package app.nav;

import app.component.DataProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares no members of its own and only joins the two interface types.
 */
public abstract class AbstractViewModelFactory implements HiltViewModelFactory.a_2, DataProvider {
}
