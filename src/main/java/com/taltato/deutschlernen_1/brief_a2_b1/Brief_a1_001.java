package com.taltato.deutschlernen_1.brief_a2_b1;

/**
 * Brief_a2_b1_001's letter page for the A1 letters: reads "brief_a1" and loads
 * brief_a1/(row+1).html from the assets.
 */
public class Brief_a1_001 extends Brief_a2_b1_001 {

    @Override
    protected String folder() {
        return "brief_a1";
    }
}
