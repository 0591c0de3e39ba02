/*
 * An empty fragment; everything it does comes from BaseFragment.
 */
package com.lorvato.rootwords.module.roottree;

import lib.app.common.base.BaseFragment;

public class RootTreePageFragment3 extends BaseFragment {
}
