package com.lorvato.rootwords.sqlite_library.table;

import org.litepal.LitePalSupport;

/** A table of the study session; the code only clears it when the plan is reset. */
public class ReviewConsolidate2Table extends LitePalSupport {
}
