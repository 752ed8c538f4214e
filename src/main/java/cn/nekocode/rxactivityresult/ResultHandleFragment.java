/*
 * Turns fragment lifecycle and result callbacks into RxJava streams. Attach and detach push true
 * and false into a BehaviorSubject, and each onActivityResult call is wrapped in an ActivityResult
 * and pushed into a PublishSubject. Code in the same package reads both streams through the
 * package-private getters.
 */
package cn.nekocode.rxactivityresult;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The headless fragment that {@link RxActivityResult} starts activities from. It reports whether it
 * is attached, and publishes every result it receives, whatever its request code.
 */
public class ResultHandleFragment extends Fragment {
    /**
     * Starts at false, so a subscriber added before attach receives false at once and then every
     * later change.
     */
    private final BehaviorSubject<Boolean> isAttachedBehavior = BehaviorSubject.createDefault(false);
    /**
     * A PublishSubject keeps no history, so only subscribers present when a result arrives receive
     * it.
     */
    private final PublishSubject<ActivityResult> resultPublisher = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttachedBehavior.onNext(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttachedBehavior.onNext(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is filtered here, so subscribers have to match getRequestCode themselves.
        resultPublisher.onNext(new ActivityResult(requestCode, resultCode, data));
    }

    BehaviorSubject<Boolean> getIsAttachedBehavior() {
        return isAttachedBehavior;
    }

    PublishSubject<ActivityResult> getResultPublisher() {
        return resultPublisher;
    }
}
