package com.taltato.deutschlernen_1.horn_a1;

import com.taltato.deutschlernen_1.horen_b1.Horen_001;

/**
 * Horen_001's listening page for the A1 tests: the same "2019-2020" key, its own pages.
 */
public class Horen_a1_001 extends Horen_001 {

    @Override
    protected String pageUrl(int pageNumber) {
        return "https://learning-content.example/wp-include/app_pro/lernen/deutsch/Horen-test-a1/" +
                "a1/2019-2020/" + pageNumber + ".htm";
    }
}
