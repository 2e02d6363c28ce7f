package com.taltato.deutschlernen_1.horen_b1;

import com.taltato.deutschlernen_1.horen_2022.Horen_2022_001;

/**
 * Horen_2022_001's listening page for the B1 tests of 2019-2020, picked by the row sent under
 * "2019-2020".
 */
public class Horen_001 extends Horen_2022_001 {

    @Override
    protected String extraKey() {
        return "2019-2020";
    }

    @Override
    protected String pageUrl(int pageNumber) {
        return "https://learning-content.example/wp-include/app_pro/lernen/deutsch/Horen-test-a2-b1/" +
                "b1/2019-2020/" + pageNumber + ".htm";
    }
}
