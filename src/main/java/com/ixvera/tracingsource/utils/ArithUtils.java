package com.ixvera.tracingsource.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ArithUtils {

    /**
     * Counts for display: below 10000 as they are, from 10000 in 万 with one decimal, 12345 -> "1.2万".
     */
    public static String showNumber(int number) {
        if (number < 10000) {
            return "" + number;
        }
        return new BigDecimal(number).divide(new BigDecimal(10000), 1, RoundingMode.DOWN) + "万";
    }
}
