/*
 * Extension functions that read the first and last visible adapter positions of a RecyclerView and
 * jump to a position, branching on whether its layout manager is linear or staggered grid. With
 * any other layout manager, the position queries return 0 and scrolling does nothing. A staggered
 * grid reports one position per span, and only the first span's value is used.
 */
package com.beldenor.business.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.findFirstVisibleItemPosition(offset: Int = 0): Int {
	when (val layoutManager = layoutManager) {
		is LinearLayoutManager -> {
			return if (offset == 0) {
				layoutManager.findFirstVisibleItemPosition()
			} else {
				// A nonzero offset scans from the first visible item for the child whose
				// top-to-bottom range contains that pixel, e.g. offset 100 matches a child
				// spanning 80 to 150; with no match it falls back to the first visible position.
				for (i in layoutManager.findFirstVisibleItemPosition() until layoutManager.itemCount) {
					val childView = layoutManager.findViewByPosition(i)
					if (childView != null && childView.top <= offset && childView.bottom >= offset) {
						return i
					}
				}
				layoutManager.findFirstVisibleItemPosition()
			}
		}
		is StaggeredGridLayoutManager -> {
			if (offset == 0) {
				val firstArray = layoutManager.findFirstVisibleItemPositions(null)
				// Returns 0 only when the span array is empty.
				return firstArray.firstOrNull() ?: 0
			} else {
				val firstArray = layoutManager.findFirstVisibleItemPositions(null)
				for (i in (firstArray.firstOrNull() ?: 0) until layoutManager.itemCount) {
					val childView = layoutManager.findViewByPosition(i)
					if (childView != null && childView.top <= offset && childView.bottom >= offset) {
						return i
					}
				}
				return firstArray.firstOrNull() ?: 0
			}
		}
		else -> return 0
	}
}

fun RecyclerView.findLastVisibleItemPosition(): Int {
	when (val layoutManager = layoutManager) {
		is LinearLayoutManager -> {
			return layoutManager.findLastVisibleItemPosition()
		}
		is StaggeredGridLayoutManager -> {
			val lastArray = layoutManager.findLastVisibleItemPositions(null)
			return lastArray.firstOrNull() ?: 0
		}
		else -> return 0
	}
}

/**
 * 滑动到指定位置
 */
fun RecyclerView.scrollToPosition(position: Int?, offset: Int = 0) {
	// Null or negative positions are ignored.
	if (position != null && position >= 0) {
		// Halts any ongoing fling so it does not carry on after the jump.
		stopScroll()
		when (val layoutManager = layoutManager) {
			is LinearLayoutManager -> {
				layoutManager.scrollToPositionWithOffset(position, offset)
			}
			is StaggeredGridLayoutManager -> {
				layoutManager.scrollToPositionWithOffset(position, offset)
			}
		}
	}
}
