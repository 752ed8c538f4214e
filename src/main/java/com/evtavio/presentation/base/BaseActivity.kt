/*
 * Base for activities that inflate a view binding, set it as their content, and handle Hilt
 * injection and view-model creation themselves. Navigation reads annotations on the concrete class
 * at run time. onCreate places the FragmentsContainer's initial fragment. onNavigationAction finds
 * the public method whose OnNavigationAction matches an action and passes its fragment to
 * showFragment. The StatusProgressBar id drives setStatusProgressBarVisible. Fragments reach these
 * methods by casting their activity.
 */
package com.evtavio.presentation.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.evtavio.AuthenticationActivity
import com.evtavio.core.dataSources
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.OnNavigationAction
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.profile.viewprofile.ACTION_PROFILE_FOLLOW_LOGIN
import com.evtavio.profile.viewprofile.ACTION_PROFILE_REVIEW_LOGIN
import com.evtavio.splash.REQUEST_LOGIN_DEEP_LINK_ACTION
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * An activity shown through its view binding ([getViewBinding], set as [binding] in [onCreate]),
 * with Hilt's injection and view-model factory.
 *
 * Navigation, driven by the class's annotations:
 * - [FragmentsContainer]: the container of the activity's fragments and the fragment it starts
 *   with, which gets the activity's extras as its arguments.
 * - [OnNavigationAction] on a method: the fragment an action string opens in that container.
 *   A fragment sends an action with `sendNavigationAction(action, payload)`
 *   (`com.evtavio.presentation`); [onNavigationAction] receives it.
 * - [StatusProgressBar]: the view that fragments show and hide with `showStatusProgressBar()` and
 *   `hideStatusProgressBar()`.
 * [sendActionToCurrentFragment] hands an action the other way, to the fragment in the container.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    private var injected = false

    abstract fun getViewBinding(): VB

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected members are set before the
        // fragments that super.onCreate restores can use them. The flag limits injection to once
        // per instance.
        if (!injected) {
            injected = true
            injectMembers(generatedComponent(), this)
        }
        super.onCreate(savedInstanceState)
        // When the holder is invalid it gets this activity's default view-model creation extras;
        // it is kept so onDestroy can clear it.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        binding = getViewBinding()
        setContentView(binding.root)
        // This runs after setContentView, so findViewById can find the StatusProgressBar view,
        // which starts hidden.
        setStatusProgressBarVisible(false)
        val container = javaClass.getAnnotation(FragmentsContainer::class.java)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // container's fragment itself, and replacing it would drop the restored fragment and its
        // state.
        if (container != null && savedInstanceState == null) {
            // The fragment class needs a no-argument constructor; otherwise this throws
            // NoSuchMethodException.
            val fragment = container.initialFragmentClass.java.getDeclaredConstructor().newInstance()
            fragment.arguments = intent.extras
            // commitNow puts the fragment in place before onCreate returns.
            supportFragmentManager.beginTransaction().replace(container.containerId, fragment).commitNow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /**
     * Wraps the default factory with Hilt's, so view models this activity creates can be
     * Hilt-injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Opens what [action] is mapped to: the `nextFragment` of the method annotated with
     * [OnNavigationAction] for it, with [payload] as its arguments, on the back stack when the
     * mapping says so; then runs that method. Returns whether the action was mapped; an activity
     * overrides this to handle actions of its own.
     * A sign-in action (REQUEST_LOGIN_DEEP_LINK_ACTION, or the profile's follow and review ones,
     * which also note what to open once signed in) opens AuthenticationActivity on top.
     */
    open fun onNavigationAction(action: String, payload: Bundle?): Boolean {
        when (action) {
            ACTION_PROFILE_FOLLOW_LOGIN -> dataSources.saveOpenProfileFollowAfterAuthSuccess(true)
            ACTION_PROFILE_REVIEW_LOGIN -> dataSources.saveOpenProfileReviewDialog(true)
        }
        // Sign-in actions never reach the annotation lookup: the authentication activity opens on
        // top and the call returns true.
        if (action == REQUEST_LOGIN_DEEP_LINK_ACTION || action == ACTION_PROFILE_FOLLOW_LOGIN || action == ACTION_PROFILE_REVIEW_LOGIN) {
            startActivity(Intent(this, AuthenticationActivity::class.java))
            return true
        }
        // Class.methods lists only public methods, inherited ones included, so an annotated method
        // must be public. When two methods carry the same action, the one that wins depends on the
        // order reflection returns them.
        val method = javaClass.methods.firstOrNull { it.getAnnotation(OnNavigationAction::class.java)?.action == action }
            ?: return false
        val mapping = method.getAnnotation(OnNavigationAction::class.java)
        // Like the initial fragment, this needs a no-argument constructor.
        val fragment = mapping.nextFragment.java.getDeclaredConstructor().newInstance()
        fragment.arguments = payload
        showFragment(fragment, mapping.addToBackStack)
        // The method is invoked with no arguments; a method that declares parameters makes invoke
        // throw IllegalArgumentException.
        method.invoke(this)
        return true
    }

    /** Shows [fragment] in the [FragmentsContainer], on the back stack when asked. */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        // The !! throws NullPointerException on an activity without FragmentsContainer.
        val containerId = javaClass.getAnnotation(FragmentsContainer::class.java)!!.containerId
        supportFragmentManager.beginTransaction().replace(containerId, fragment).apply {
            // The back-stack entry is named by the fragment's class name, and Back pops to the
            // fragment it replaced. commit() only schedules the transaction, and it throws
            // IllegalStateException after the activity's state is saved.
            if (addToBackStack) addToBackStack(fragment.javaClass.name)
        }.commit()
    }

    /** Hands [action] to the fragment shown in the [FragmentsContainer]. */
    fun sendActionToCurrentFragment(action: String) {
        // Without a FragmentsContainer, or when the shown fragment is not a BaseFragment, the
        // action is dropped.
        val containerId = javaClass.getAnnotation(FragmentsContainer::class.java)?.containerId ?: return
        (supportFragmentManager.findFragmentById(containerId) as? BaseFragment<*>)?.onNavigationAction(action)
    }

    fun setStatusProgressBarVisible(visible: Boolean) {
        // Activities without StatusProgressBar ignore the call. GONE, not INVISIBLE, means the
        // hidden view takes no layout space.
        val id = javaClass.getAnnotation(StatusProgressBar::class.java)?.progressBarId ?: return
        findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
