// Stand-in for com.bytedance.sdk.djx.DJXSdk, the entry point of the short-drama content SDK (an outside
// content service that no registry serves). init() starts it (unless a test made the start fail); it holds a
// catalogue of dramas that tests fill (addDrama): the service answers categories, pages, search, the watch
// history and the favourites from it, and factory() builds a plain detail page (DramaDetailPage) that shows the
// drama's title and episode and asks the app's unlock listener when a locked episode comes up.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class DJXSdk {

    /** One drama of the catalogue: its category, episodes, free episodes and what the user did with it. */
    static final class Entry {
        final DJXDrama drama;
        final String category;
        final int freeSet;
        final Set<Integer> unlocked = new LinkedHashSet<>();
        boolean favoured;
        /** The episode last watched, 0 when never. */
        int watched;

        Entry(DJXDrama drama, String category, int freeSet) {
            this.drama = drama;
            this.category = category;
            this.freeSet = freeSet;
        }

        boolean isLocked(int index) {
            return index > freeSet && !unlocked.contains(index);
        }

        DJXDrama at(int index) {
            DJXDrama copy = new DJXDrama();
            copy.id = drama.id;
            copy.title = drama.title;
            copy.coverImage = drama.coverImage;
            copy.groupId = drama.groupId;
            copy.total = drama.total;
            copy.index = index;
            return copy;
        }
    }

    private static final List<Entry> CATALOGUE = new ArrayList<>();
    /** Ids of the watched dramas, the latest first. */
    private static final List<Long> HISTORY = new ArrayList<>();
    private static boolean initialised;
    private static boolean startFails;
    private static long nextId = 1;

    private static final IDJXService SERVICE = new IDJXService() {
        @Override
        public void requestDramaCategoryList(IDJXCallback<List<String>> callback) {
            if (!answerable(callback)) return;
            Set<String> names = new LinkedHashSet<>();
            synchronized (DJXSdk.class) {
                for (Entry entry : CATALOGUE) names.add(entry.category);
            }
            callback.onSuccess(new ArrayList<>(names));
        }

        @Override
        public void requestDramaByCategory(String category, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            if (!answerable(callback)) return;
            List<DJXDrama> found = new ArrayList<>();
            synchronized (DJXSdk.class) {
                for (Entry entry : CATALOGUE) {
                    if (entry.category.equals(category)) found.add(entry.at(Math.max(entry.watched, 1)));
                }
            }
            callback.onSuccess(page(found, page, count));
        }

        @Override
        public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            if (!answerable(callback)) return;
            String wanted = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            List<DJXDrama> found = new ArrayList<>();
            synchronized (DJXSdk.class) {
                for (Entry entry : CATALOGUE) {
                    String title = entry.drama.title.toLowerCase(Locale.ROOT);
                    if (!wanted.isEmpty() && (isFuzzy ? title.contains(wanted) : title.equals(wanted))) {
                        found.add(entry.at(Math.max(entry.watched, 1)));
                    }
                }
            }
            callback.onSuccess(page(found, page, count));
        }

        @Override
        public void getDramaHistory(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            if (!answerable(callback)) return;
            List<DJXDrama> found = new ArrayList<>();
            synchronized (DJXSdk.class) {
                for (long id : HISTORY) {
                    Entry entry = entry(id);
                    found.add(entry.at(entry.watched));
                }
            }
            callback.onSuccess(page(found, page, count));
        }

        @Override
        public void getFavorList(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            if (!answerable(callback)) return;
            List<DJXDrama> found = new ArrayList<>();
            synchronized (DJXSdk.class) {
                for (Entry entry : CATALOGUE) {
                    if (entry.favoured) found.add(entry.at(Math.max(entry.watched, 1)));
                }
            }
            callback.onSuccess(page(found, page, count));
        }
    };

    private static final IDJXWidgetFactory FACTORY = DramaDetailPage::create;

    private DJXSdk() {
    }

    /** Starts the SDK; it has started unless a test made the start fail. */
    public static synchronized void init(Context context) {
        initialised = true;
    }

    /** Whether the short-drama SDK has started. */
    public static synchronized boolean isStartSuccess() {
        return initialised && !startFails;
    }

    /** Builds drama pages. */
    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    /** The drama data service. */
    public static IDJXService service() {
        return SERVICE;
    }

    // ---- hooks for tests ----

    /** Makes the start fail (or succeed again): isStartSuccess() turns false and every request fails. */
    public static synchronized void setStartFails(boolean fails) {
        startFails = fails;
    }

    /** Adds a drama of [total] episodes to [category], the first [freeSet] of them free; returns it. */
    public static synchronized DJXDrama addDrama(String category, String title, int total, int freeSet) {
        DJXDrama drama = new DJXDrama();
        drama.id = nextId++;
        drama.groupId = 1000 + drama.id;
        drama.title = title;
        drama.total = total;
        drama.index = 1;
        drama.coverImage = "";
        CATALOGUE.add(new Entry(drama, category, freeSet));
        return drama;
    }

    /** Empties the catalogue, the history and the favourites. */
    public static synchronized void clear() {
        CATALOGUE.clear();
        HISTORY.clear();
        startFails = false;
    }

    /** Whether the user favoured the drama. */
    public static synchronized boolean isFavoured(long dramaId) {
        return entry(dramaId).favoured;
    }

    /** Whether the episode is locked for the user. */
    public static synchronized boolean isLocked(long dramaId, int index) {
        return entry(dramaId).isLocked(index);
    }

    // ---- used by the detail page ----

    static synchronized Entry entry(long dramaId) {
        for (Entry entry : CATALOGUE) {
            if (entry.drama.id == dramaId) return entry;
        }
        throw new IllegalArgumentException("no drama " + dramaId);
    }

    static synchronized void watched(Entry entry, int index) {
        entry.watched = index;
        HISTORY.remove(entry.drama.id);
        HISTORY.add(0, entry.drama.id);
    }

    private static <T> boolean answerable(IDJXService.IDJXCallback<T> callback) {
        if (isStartSuccess()) return true;
        DJXError error = new DJXError();
        error.code = -1;
        error.msg = "not started";
        callback.onError(error);
        return false;
    }

    private static List<DJXDrama> page(List<DJXDrama> all, int page, int count) {
        int from = Math.max(page - 1, 0) * count;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(from + count, all.size())));
    }
}
