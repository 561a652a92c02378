// Part of the stand-in for the short-drama content SDK (an outside content service that no registry serves):
// the plain drama detail page that DJXSdk.factory().createDramaDetail gives. It shows the drama's title and
// episode with a back, a favourite, a previous and a next button; an episode that is neither free nor unlocked
// is handed to the app's unlock listener, whose confirmation unlocks the episodes it names.
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

public class DramaDetailPage extends Fragment {
    private DJXWidgetDramaDetailParams params;
    private DJXSdk.Entry entry;
    private int index;
    private TextView episodeText;
    private TextView favourText;

    static IDJXWidget create(DJXWidgetDramaDetailParams params) {
        DramaDetailPage page = new DramaDetailPage();
        page.params = params;
        page.entry = DJXSdk.entry(params.id);
        page.index = Math.max(params.index, 1);
        return new IDJXWidget() {
            @Override
            public Fragment getFragment() {
                return page;
            }

            @Override
            public void setCurrentDramaIndex(int index) {
                page.show(index);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DJXDramaDetailConfig config = params.detailConfig;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        if (!config.hideBack) root.addView(button("返回", config.backListener));
        episodeText = text();
        root.addView(episodeText);
        if (!config.hideFavorButton) {
            favourText = button("", v -> {
                synchronized (DJXSdk.class) {
                    entry.favoured = !entry.favoured;
                }
                render();
            });
            root.addView(favourText);
        }
        root.addView(button("上一集", v -> show(index - 1)));
        root.addView(button("下一集", v -> show(index + 1)));
        show(index);
        return root;
    }

    /** Moves to an episode; a locked one starts the app's unlock flow. */
    void show(int episode) {
        if (episode < 1 || episode > entry.drama.total) return;
        index = episode;
        if (DJXSdk.isLocked(entry.drama.id, episode)) {
            render();
            IDJXDramaUnlockListener listener = params.detailConfig.unlockListener;
            listener.unlockFlowStart(entry.at(episode), info -> unlocked(episode, info), null);
        } else {
            DJXSdk.watched(entry, episode);
            render();
        }
    }

    private void unlocked(int episode, DJXDramaUnlockInfo info) {
        synchronized (DJXSdk.class) {
            for (int i = episode; i < episode + Math.max(info.getCompleteAction(), 1) && i <= entry.drama.total; i++) {
                entry.unlocked.add(i);
            }
        }
        params.detailConfig.unlockListener.unlockFlowEnd(entry.at(episode), null, null);
        if (info.isContinue() && index == episode) show(episode);
        else render();
    }

    private void render() {
        if (episodeText == null) return;
        String lock = DJXSdk.isLocked(entry.drama.id, index) ? "（未解锁）" : "";
        episodeText.setText(entry.drama.title + " 第" + index + "集" + lock);
        if (favourText != null) favourText.setText(DJXSdk.isFavoured(entry.drama.id) ? "已收藏" : "收藏");
    }

    private TextView text() {
        TextView view = new TextView(requireContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    private TextView button(String label, View.OnClickListener listener) {
        TextView view = text();
        view.setText(label);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(listener);
        return view;
    }
}
