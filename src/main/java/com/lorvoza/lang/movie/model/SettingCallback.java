/*
 * A Function1 adapter that binds a SettingViewModel to its feedback-added handler, its
 * feedback-list handler or its feedback-list request builder, chosen by type.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SettingCallback implements Function1 {
    public final int type;
    public final SettingViewModel model;

    public SettingCallback(SettingViewModel settingViewModel, int i) {
        this.type = i;
        this.model = settingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                // The added result is passed uncast, so any object is accepted. The other branches
                // cast to List or Request.
                return SettingViewModel.onFeedBackAdded(this.model, p0);
            case 1:
                return SettingViewModel.onFeedBackListLoaded(this.model, (List) p0);
            default:
                return SettingViewModel.getFeedBackListRequest(this.model, (Request) p0);
        }
    }
}
