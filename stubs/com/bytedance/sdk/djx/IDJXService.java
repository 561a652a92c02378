// Stand-in for com.bytedance.sdk.djx.IDJXService, the data service of the short-drama content SDK (an
// outside content service that no registry serves). DJXSdk.service() gives an implementation that holds
// no dramas.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.List;

public interface IDJXService {

    /** Result of an asynchronous request. */
    interface IDJXCallback<T> {
        void onSuccess(T data);

        void onError(DJXError error);
    }

    /** Names of the drama categories. */
    void requestDramaCategoryList(IDJXCallback<List<String>> callback);

    /** One page of the dramas of a category; pages start at 1. */
    void requestDramaByCategory(String category, int page, int count, IDJXCallback<List<DJXDrama>> callback);

    /** One page of the dramas that match a search query; pages start at 1. */
    void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXCallback<List<DJXDrama>> callback);

    /** One page of the user's watch history; pages start at 1. */
    void getDramaHistory(int page, int count, IDJXCallback<List<DJXDrama>> callback);

    /** One page of the user's favourite dramas; pages start at 1. */
    void getFavorList(int page, int count, IDJXCallback<List<DJXDrama>> callback);
}
