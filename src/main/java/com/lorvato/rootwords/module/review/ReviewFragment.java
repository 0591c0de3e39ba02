/*
 * An empty fragment; everything it does comes from BaseFragment.
 */
package com.lorvato.rootwords.module.review;

import lib.app.common.base.BaseFragment;

public class ReviewFragment extends BaseFragment {
}
