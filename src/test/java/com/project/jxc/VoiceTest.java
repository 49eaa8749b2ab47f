/*
 * Runs one session of VoiceFereActivity: a second TRTCCloud instance logged in as the friend
 * accepts the call, then the test sends a text message, records a voice message by holding the
 * button, and destroys the activity to log out. Progress is read from toasts and from "mvvm" log
 * lines, where each onSuccess line for the user counts as one sent message.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.project.jxc.app.fere.VoiceFereActivity;
import com.project.jxc.app.fere.audio.AudioPlayer;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The voice call with a teacher, VoiceFereActivity started by explicit intent as the host would.
 */
public class VoiceTest extends AppTest {

    @Test
    public void logsInSendsTextAndVoiceCallsTheFriendAndLogsOut() throws Exception {
        // The friend's endpoint is online and takes the call when it rings.
        List<String> friendSaw = new ArrayList<>();
        // The friend logs in before the activity is built, so it is online when the activity
        // calls; its listener records events in the order they come and accepts every invitation.
        TRTCCloud friend = new TRTCCloud(RuntimeEnvironment.getApplication());
        friend.login(0, "测试好友", "sig", new TRTCCloudListener() {
            @Override
            public void onInvited(String inviter, List<String> invitees, int callType) {
                friendSaw.add("invited by " + inviter + " type " + callType);
                friend.accept();
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                friendSaw.add(userId + " entered");
            }
        });

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceFereActivity.class);
        ActivityController<VoiceFereActivity> controller = Robolectric.buildActivity(VoiceFereActivity.class, intent).setup();
        VoiceFereActivity activity = controller.get();
        waitFor("online toast", () -> "测试用户已上线！".equals(ShadowToast.getTextOfLatestToast()));
        // The friend must see exactly the invitation, call type 1, and then the caller entering,
        // in that order.
        assertEquals(List.of("invited by 测试用户 type 1", "测试用户 entered"), friendSaw);

        type(activity, R.id.send_content, "Hello teacher");
        click(activity, R.id.send_msg);
        waitFor("text message id", () -> sentIds().size() == 1);

        View voice = activity.findViewById(R.id.send_audio);
        // Holding the button switches its label while recording; three idle seconds before
        // ACTION_UP give a duration of 3000 ms, and 3000 / 1000 is 3 because integer division
        // drops leftover milliseconds.
        touch(voice, MotionEvent.ACTION_DOWN);
        assertEquals("录音中...", text(activity, R.id.send_audio));
        idleFor(3000);
        touch(voice, MotionEvent.ACTION_UP);
        assertEquals("发语音", text(activity, R.id.send_audio));
        waitFor("voice message id", () -> sentIds().size() == 2);
        assertEquals(3, AudioPlayer.getInstance().getDuration() / 1000);
        screenshot(activity, "voice_fere");

        // Destroying the activity logs it out, which the leave toast confirms.
        controller.pause().stop().destroy();
        waitFor("logout toast", () -> "测试用户已退出直播间！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void touch(View view, int action) {
        // Down time and event time are both now, at point (10, 10) with no meta state; the idle
        // afterwards runs the work the touch posted.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        idle();
    }

    private static List<String> sentIds() {
        List<String> ids = new ArrayList<>();
        // Each matching log line counts once, so two equal lines count as two sent messages.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("mvvm")) {
            if (item.msg.startsWith("  onSuccess  测试用户-")) {
                ids.add(item.msg);
            }
        }
        return ids;
    }
}
