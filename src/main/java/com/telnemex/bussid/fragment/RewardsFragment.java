/*
 * Lets the user earn coins by watching a reward ad. The balance shown on creation comes from
 * SettingsAlien.COINS. Each tap installs a reward listener on the ad library's static field and
 * then asks the selected network to show its reward ad. When the listener fires, the balance is
 * raised, stored and redrawn.
 */
package com.telnemex.bussid.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.aliendroid.alienads.AliendroidReward;
import com.aliendroid.alienads.interfaces.rewards.OnShowRewards;
import com.telnemex.bussid.R;
import com.telnemex.bussid.config.SettingsAlien;

/**
 * The Rewards tab: the coin balance and a button that shows the reward ad of the network in
 * SettingsAlien.SELECT_ADS. Each earned reward adds REWARD_COINS, saved in the "Settings"
 * preferences under "id", where MainActivity restores it from.
 */
public class RewardsFragment extends Fragment {
    /**
     * Kept as a field so the reward listener can redraw the balance after the ad closes.
     */
    private TextView txtCoins;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rewards, container, false);
        txtCoins = view.findViewById(R.id.txtCoins);
        // Shows the balance as it stood when the view was made; only earned rewards change it
        // afterwards.
        txtCoins.setText(getString(R.string.coins, SettingsAlien.COINS));
        view.findViewById(R.id.btnReward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                showReward();
            }
        });
        return view;
    }

    private void showReward() {
        // Captured once, so the listener reaches the preferences and strings through the activity
        // rather than the fragment.
        final Activity activity = requireActivity();
        // A single static listener slot: each tap replaces the previous listener, and it is set
        // before the show call so it is already in place when a reward is reported.
        AliendroidReward.onShowRewards = new OnShowRewards() {
            @Override
            public void onUserEarnedReward() {
                // With COINS at 20 and REWARD_COINS at 10, the balance becomes 30 and that 30 is
                // what gets stored and shown.
                SettingsAlien.COINS += SettingsAlien.REWARD_COINS;
                // apply() writes in the background; the key "id" in "Settings" is where the stored
                // balance is read back from.
                activity.getSharedPreferences("Settings", Activity.MODE_PRIVATE).edit().putInt("id", SettingsAlien.COINS).apply();
                txtCoins.setText(activity.getString(R.string.coins, SettingsAlien.COINS));
            }
        };
        // One show call a network, the same networks whose rewards MainActivity preloads.
        switch (SettingsAlien.SELECT_ADS) {
            // Every case passes the same backup network and the main and backup reward units; only
            // the library method changes with the network.
            case "ADMOB":
                AliendroidReward.ShowRewardAdmob(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "UNITY":
                AliendroidReward.ShowRewardUnity(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "STARTAPP":
                AliendroidReward.ShowRewardStartApp(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            // Both AppLovin "D" values share one call, and so do the two "M" values further down.
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AliendroidReward.ShowRewardApplovinDis(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "ALIEN-M":
                AliendroidReward.ShowRewardAlienMediation(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "IRON":
                AliendroidReward.ShowRewardIron(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "ALIEN-V":
                AliendroidReward.ShowRewardAlienView(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "GOOGLE-ADS":
                AliendroidReward.ShowRewardGoogleAds(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "FACEBOOK":
                AliendroidReward.ShowRewardFan(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AliendroidReward.ShowRewardApplovinMax(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                // There is no default, so a SELECT_ADS value not listed here shows no ad and
                // leaves the balance unchanged.
                break;
        }
    }
}
