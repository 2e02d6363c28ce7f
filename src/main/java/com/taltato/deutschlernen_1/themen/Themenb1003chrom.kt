package com.taltato.deutschlernen_1.themen

/**
 * Themenb1001chrom's screen for the third plan page, plan/b1/3.html.
 */
class Themenb1003chrom : Themenb1001chrom() {
    override val page = 3
}
