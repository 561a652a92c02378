// Stand-in for com.bytedance.sdk.djx.DJXSdk, the entry point of the short-drama content SDK (an outside
// content service that no registry serves). No SDK is started here, so isStartSuccess() stays false, and
// service() answers every request at once with an empty list; factory() builds empty pages.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Collections;
import java.util.List;

public final class DJXSdk {

    private static final IDJXService SERVICE = new IDJXService() {
        @Override
        public void requestDramaCategoryList(IDJXCallback<List<String>> callback) {
            callback.onSuccess(Collections.<String>emptyList());
        }

        @Override
        public void requestDramaByCategory(String category, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            callback.onSuccess(Collections.<DJXDrama>emptyList());
        }

        @Override
        public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            callback.onSuccess(Collections.<DJXDrama>emptyList());
        }

        @Override
        public void getDramaHistory(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            callback.onSuccess(Collections.<DJXDrama>emptyList());
        }

        @Override
        public void getFavorList(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            callback.onSuccess(Collections.<DJXDrama>emptyList());
        }
    };

    private static final IDJXWidgetFactory FACTORY = params -> new IDJXWidget() {
        private final Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void setCurrentDramaIndex(int index) {
        }
    };

    private DJXSdk() {
    }

    /** Whether the short-drama SDK has started; the stand-in never starts one. */
    public static boolean isStartSuccess() {
        return false;
    }

    /** Builds drama pages; the stand-in's detail page is an empty fragment. */
    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    /** The drama data service. */
    public static IDJXService service() {
        return SERVICE;
    }
}
