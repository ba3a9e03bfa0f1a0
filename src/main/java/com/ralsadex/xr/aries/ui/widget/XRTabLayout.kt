/*
 * A horizontally scrolling tab strip that builds tab views from XRTabInfo items through a
 * caller-supplied generator and tracks which view is selected. setTabs fills mData and the
 * container in the same order, so a child's index is also its index into mData. Tab clicks and
 * hovers go to one TabEventListener. Hover on the strip itself is forwarded to an XRViewAdapter.
 */
package com.ralsadex.xr.aries.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.ralsadex.xrmanager.main.R
import utils.ViewClickListener
import utils.ViewUtils

class XRTabLayout : HorizontalScrollView, XRView {
    /**
     * Row inside the inflated layout that holds the tab views; every constructor calls init to set
     * it before any other use.
     */
    private lateinit var mContainer: LinearLayout
    private var tabSelectListener: TabEventListener? = null
    private val xrViewAdapter = XRViewAdapter()
    /**
     * Compared by reference against clicked views to skip re-selecting the current tab.
     */
    private var mCurrentSelectView: View? = null
    private var mData = mutableListOf<XRTabInfo>()


    constructor(context: Context) : super(context) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Returning 0 stops the scroll view from drawing a fade on its left edge.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.widget_tablayout, this, true)
        mContainer = requireViewById(R.id.tab_layout_container)
    }


    /**
     * The cast is unchecked, so the caller must choose a T matching the generated view.
     */
    fun <T : View> getTabByIndex(index: Int): T {
        return mContainer.getChildAt(index) as T
    }


    fun isCurrentSelectedTab(tabView: View): Boolean {
        return mCurrentSelectView == tabView
    }


    override fun isSingleHover(): Boolean {
        return xrViewAdapter.isSingleHover()
    }


    override fun onHoverEnter() {
        xrViewAdapter.onHoverEnter()
    }


    override fun onHoverExit() {
        xrViewAdapter.onHoverExit()
    }


    /**
     * Out-of-range indices are ignored; unlike a click, this fires onTabSelect even for the
     * current tab and sends no onTabUnSelect.
     */
    fun setCurrentTab(index: Int) {
        if (index in mData.indices) {
            mCurrentSelectView = mContainer.getChildAt(index)
            tabSelectListener?.onTabSelect(index, mCurrentSelectView!!, mData[index])
        }
    }


    fun setOnTabSelectListener(tabSelectListener: TabEventListener) {
        this.tabSelectListener = tabSelectListener
    }


    override fun setSingleHover(singleHover: Boolean) {
        xrViewAdapter.singleHover = singleHover
    }


    /**
     * Replaces all tabs; each generated view must implement XRView or an IllegalArgumentException
     * is thrown.
     */
    fun setTabs(tabInfoList: List<XRTabInfo>, generator: TabWidgetGenerator) {

        mContainer.removeAllViews()
        mCurrentSelectView = null
        mData.clear()
        mData.addAll(tabInfoList)

        tabInfoList.forEachIndexed { index, tabInfo ->
            val tabView = generator.createTab(index, tabInfo)
            if (tabView is XRView) {
                tabView.setXRHoverListener(object : XRHoverListener {
                    override fun onHoverEnter() {
                        tabSelectListener?.onHoverEnter(index, tabView, tabInfo)
                    }

                    override fun onHoverExit() {
                        tabSelectListener?.onHoverExit(index, tabView, tabInfo)
                    }
                })
            } else {
                throw IllegalArgumentException("tab View must be a subclass of XRView")
            }

            // Clicks are throttled to 200 ms; with tab 0 selected, clicking tab 2 sends
            // onTabUnSelect(0, ...) then onTabSelect(2, ...).
            tabView.setOnClickListener(
                ViewUtils.throttleClick(200L, ViewClickListener {
                    if (it != mCurrentSelectView) {
                        mCurrentSelectView?.run {
                            val unSelectIndex = mContainer.indexOfChild(this)
                            tabSelectListener?.onTabUnSelect(
                                unSelectIndex, this, mData[unSelectIndex]
                            )
                        }
                        tabSelectListener?.onTabSelect(index, tabView, tabInfo)
                        mCurrentSelectView = tabView
                    }
                })
            )
            // Inserting at index keeps container order equal to mData order.
            mContainer.addView(tabView, index)
        }

    }


}
