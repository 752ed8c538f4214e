/*
 * Turns an Activity's startActivityForResult into an RxJava Observable of ActivityResult by
 * routing the launch through a ResultHandleFragment kept in the caller's FragmentManager. All four
 * public overloads end in the private method. That method finds or adds the fragment under a fixed
 * tag and waits until the fragment's attached stream emits true. It then starts the activity from
 * the fragment and relays the fragment's result stream, keeping only results for the caller's
 * request code. One fragment is shared per FragmentManager, so pending requests through it are
 * told apart only by request code.
 */
package cn.nekocode.rxactivityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Starts activities for a result and delivers that result as an Observable,
 * using a headless fragment to receive it.
 */
public class RxActivityResult {

    /**
     * Fixed tag used to look the handler up, so every call against the same FragmentManager reuses
     * one fragment instead of adding another.
     */
    private static final String FRAGMENT_TAG = "_RESULT_HANDLE_FRAGMENT_";

    /**
     * @See {@link Activity#startActivityForResult(Intent, int)}
     */
    public static Observable<ActivityResult> startActivityForResult(
            final Activity activity, final Intent intent, final int requestCode) {
        // The null options Bundle is passed down unchanged to the fragment's
        // startActivityForResult.
        return startActivityForResult(activity, intent, requestCode, null);
    }

    /**
     * @See {@link Activity#startActivityForResult(Intent, int, Bundle)}
     * @param options Additional options for how the Activity should be started.
     * See {@link android.content.Context#startActivity(Intent, Bundle)}
     */
    public static Observable<ActivityResult> startActivityForResult(
            final Activity activity, final Intent intent, final int requestCode,
            final Bundle options) {
        return startActivityForResult(activity.getFragmentManager(), intent, requestCode, options);
    }

    /**
     * @See {@link android.app.Fragment#startActivityForResult(Intent, int)}
     */
    public static Observable<ActivityResult> startActivityForResult(
            final Fragment fragment, final Intent intent, final int requestCode) {
        return startActivityForResult(fragment, intent, requestCode, null);
    }

    /**
     * @See {@link android.app.Fragment#startActivityForResult(Intent, int, Bundle)}
     * @param options Additional options for how the Activity should be started.
     * See {@link android.content.Context#startActivity(Intent, Bundle)}
     */
    public static Observable<ActivityResult> startActivityForResult(
            final Fragment fragment, final Intent intent, final int requestCode,
            final Bundle options) {
        // Uses the FragmentManager the given fragment is in, not its child manager, so the handler
        // fragment sits beside that fragment.
        return startActivityForResult(fragment.getFragmentManager(), intent, requestCode, options);
    }

    private static Observable<ActivityResult> startActivityForResult(
            FragmentManager fragmentManager, final Intent intent,
            final int requestCode, final Bundle options) {
        ResultHandleFragment fragment =
                (ResultHandleFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);

        if (fragment == null) {
            fragment = new ResultHandleFragment();

            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, FRAGMENT_TAG);
            // commit() only schedules the transaction, so the fragment may not be attached yet
            // when this returns; the chain below waits for the attached signal instead of
            // launching right away.
            transaction.commit();

        } else if (fragment.isDetached()) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.attach(fragment);
            transaction.commit();
        }

        // Effectively final copy that the anonymous classes capture, because fragment itself is
        // reassigned above.
        final ResultHandleFragment fragment_ = fragment;
        return fragment.getIsAttachedBehavior()
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean value) throws Exception {
                        // Drops false emissions, so nothing is launched until the fragment reports
                        // it is attached.
                        return value;
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<ActivityResult>>() {
                    @Override
                    public ObservableSource<ActivityResult> apply(Boolean value) throws Exception {
                        // The activity is started from the fragment so that the result comes back
                        // to it, and only once a subscriber gets a true value.
                        fragment_.startActivityForResult(intent, requestCode, options);
                        return fragment_.getResultPublisher();
                    }
                })
                .filter(new Predicate<ActivityResult>() {
                    @Override
                    public boolean test(ActivityResult value) throws Exception {
                        // Results from the shared fragment stream that carry another request code
                        // are dropped, so callers must use distinct codes to tell their results
                        // apart.
                        return value.getRequestCode() == requestCode;
                    }
                });
    }

}
