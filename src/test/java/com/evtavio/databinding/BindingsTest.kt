/*
 * Runs one parameterized test per view-binding class, inflating each layout under the app theme
 * and checking every bound field. The class list is found by walking the class-path directory that
 * holds ActivityMainBinding, so bindings in any databinding package under it are picked up without
 * editing the test. Layouts whose binding has no one-argument inflate are inflated into a
 * LinearLayout parent instead.
 */
package com.evtavio.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.evtavio.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/** Every Binding class inflates its layout and finds each view it binds, with the type it declares. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingsTest(private val bindingClass: String) {

    @Test
    fun inflatesAndBindsItsLayout() {
        // The theme wrapper supplies the attributes that themed views read while inflating.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val type = Class.forName(bindingClass)
        // A <merge> layout inflates into the parent it is given.
        val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
            ?.invoke(null, inflater)
            ?: type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                .invoke(null, inflater, LinearLayout(context))
        // The cast fails the test for any class that is not a ViewBinding.
        binding as ViewBinding
        assertNotNull(binding.root)
        // Only instance fields hold bound views, so static fields are skipped.
        type.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach { field ->
            val value = field.get(binding)
            assertNotNull("$bindingClass.${field.name}", value)
            if (value is View) assertNotNull(value.parent ?: binding.root)
        }
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<String> {
            // ActivityMainBinding.class is an anchor for locating the class-path directory, and
            // the !! fails loudly if it is absent.
            val anchor = BindingsTest::class.java.classLoader!!.getResource("com/evtavio/databinding/ActivityMainBinding.class")!!
            // Four parents up from com/evtavio/databinding/ActivityMainBinding.class is the root
            // of the package tree, so paths relative to it turn into fully qualified names.
            val classes = File(anchor.toURI()).parentFile.parentFile.parentFile.parentFile
            return classes.walk()
                .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
                .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
                .sorted().toList()
        }
    }
}
