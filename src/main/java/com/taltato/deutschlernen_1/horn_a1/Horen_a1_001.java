package com.taltato.deutschlernen_1.horn_a1;

import com.taltato.deutschlernen_1.horen_2022.Horen_2022_001;

/**
 * Horen_2022_001's listening page for the A1 tests, picked by the row sent under "2019-2020".
 */
public class Horen_a1_001 extends Horen_2022_001 {

    @Override
    protected String extraKey() {
        return "2019-2020";
    }

    @Override
    protected String pageUrl(int testValue) {
        return "https://learning-content.example/wp-include/app_pro/lernen/deutsch/Horen-test-a1/" +
                "a1/2019-2020/" + testValue + ".htm";
    }
}
