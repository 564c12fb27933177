/*
 * Inflates the guide binding without a parent and checks that the pager and the next button are
 * bound to the views with those ids and sit directly under the root.
 */
package com.daldebex.bangyal.databinding

import android.view.LayoutInflater
import com.daldebex.bangyal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentGuideImageBindingTest {
    @Test
    fun inflateGivesPagerAndNext() {
        val b = FragmentGuideImageBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertEquals(listOf(R.id.pager, R.id.next), listOf(b.pager.id, b.next.id))
        assertEquals(b.root, b.pager.parent)
        assertEquals(b.root, b.next.parent)
    }
}
