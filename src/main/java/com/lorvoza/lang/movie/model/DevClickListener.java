/*
 * Lets one OnClickListener class stand in for thirty developer-option actions. The integer fixed
 * at construction picks one static DevModel method, and the clicked View is passed straight to it.
 * The listener holds no model instance, so its only state is the flavor.
 */
package com.lorvoza.lang.movie.model;

import android.view.View;

// 按 flavor 把开发者选项的点击事件转发到 DevModel 的对应方法。
public final class DevClickListener implements View.OnClickListener {

    /**
     * Values 0 to 28 have their own cases. Anything else, including negative values and values
     * above 28, opens the environment dialog through the default branch.
     */
    public final int flavor;

    /**
     * No model or context is captured. Whatever a handler needs beyond its static state has to
     * come from the View it receives.
     */
    public DevClickListener(int flavor) {
        this.flavor = flavor;
    }

    @Override
    public final void onClick(View p1) {
        // Each case ends with break, so exactly one action runs per click. For example, flavor 12
        // clears the video cache and stops. Without its break, the same click would also open the
        // download page from case 13.
        switch (this.flavor) {
            case 0: {
                DevModel.setRechargeGearPopupConfig(p1);
                break;
            }
            case 1: {
                DevModel.showDoubleChoiceDialog(p1);
                break;
            }
            case 2: {
                DevModel.showAutoCollectToast(p1);
                break;
            }
            case 3: {
                DevModel.setDebugFlags(p1);
                break;
            }
            case 4: {
                DevModel.clearInviteRewardDialog(p1);
                break;
            }
            case 5: {
                DevModel.setFreeSubsTemplateId(p1);
                break;
            }
            case 6: {
                DevModel.setNewUserMode(p1);
                break;
            }
            case 7: {
                DevModel.setOldUserMode(p1);
                break;
            }
            case 8: {
                DevModel.showInputDialog(p1);
                break;
            }
            case 9: {
                DevModel.resetPopupConfig(p1);
                break;
            }
            case 10: {
                DevModel.showVideoCacheSize(p1);
                break;
            }
            case 11: {
                DevModel.setDramaRecommendBean(p1);
                break;
            }
            case 12: {
                DevModel.clearVideoCache(p1);
                break;
            }
            case 13: {
                DevModel.openDownloadPage(p1);
                break;
            }
            case 14: {
                DevModel.resetCouponGuideDialog(p1);
                break;
            }
            case 15: {
                DevModel.onDevOptionClick(p1);
                break;
            }
            case 16: {
                DevModel.setSocialBonusReward(p1);
                break;
            }
            case 17: {
                DevModel.setSocialVipReward(p1);
                break;
            }
            case 18: {
                DevModel.showWidgetUpdateDialog(p1);
                break;
            }
            case 19: {
                DevModel.showHistoryDialog(p1);
                break;
            }
            case 20: {
                DevModel.setTaskListHidden(p1);
                break;
            }
            case 21: {
                DevModel.refreshHotWidget(p1);
                break;
            }
            case 22: {
                DevModel.resetSignWidgets(p1);
                break;
            }
            case 23: {
                DevModel.setSingleDramaRecommend(p1);
                break;
            }
            case 24: {
                DevModel.showSignDialog(p1);
                break;
            }
            case 25: {
                DevModel.showSignDialogSmall(p1);
                break;
            }
            case 26: {
                DevModel.openWebDebugPage(p1);
                break;
            }
            case 27: {
                DevModel.setMembershipPopupConfig(p1);
                break;
            }
            case 28: {
                DevModel.setCoinPopupConfig(p1);
                break;
            }
            // Reached for every flavor outside 0 to 28. Giving a new case a number that currently
            // lands here changes what existing listeners built with that number do.
            default: {
                DevModel.showEnvironmentDialog(p1);
                break;
            }
        }
    }
}
