package com.lorvato.rootwords.plan;

import androidx.fragment.app.Fragment;

/** The word details panel of the spelling screen; only its type is used so far. */
public class WordInfoFragment extends Fragment {
}
