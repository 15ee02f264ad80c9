package com.jr.android.ui.common;

import static app.server.MainLooper.waitUntil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.server.HomeRoute;

import com.jr.android.ui.common.by.BYListFragment;
import com.jr.android.ui.common.by.BYMainActivity;
import com.jr.android.ui.common.jhs.JHSListFragment;
import com.jr.android.ui.common.jhs.JHSMainActivity;
import com.jr.android.ui.common.ranklist.RankListListFragment;
import com.jr.android.ui.common.ranklist.RankListMainActivity;

import org.junit.Test;

/** The rank, Juhuasuan and free-shipping lists: each shows the hot goods of its first tab (精选: all categories). */
public class RankListsTest extends HomeRoute {

    @Test
    public void listsShowTheHotGoods() {
        int hot = Math.min(10, server.data().table("goods").size());
        BYMainActivity by = open(BYMainActivity.class);
        waitUntil(() -> find(by.getSupportFragmentManager(), BYListFragment.class) != null
                && find(by.getSupportFragmentManager(), BYListFragment.class).getAdapter().getData().size() == hot);
        JHSMainActivity jhs = open(JHSMainActivity.class);
        waitUntil(() -> find(jhs.getSupportFragmentManager(), JHSListFragment.class) != null
                && find(jhs.getSupportFragmentManager(), JHSListFragment.class).getAdapter().getData().size() == hot);
        RankListMainActivity rank = open(RankListMainActivity.class);
        waitUntil(() -> find(rank.getSupportFragmentManager(), RankListListFragment.class) != null
                && find(rank.getSupportFragmentManager(), RankListListFragment.class).getAdapter().getData().size() == hot);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
