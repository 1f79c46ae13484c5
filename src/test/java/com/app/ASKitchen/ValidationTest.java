/*
 * Tests the static rules in Validation by putting each string into a fresh EditText and applying
 * the rule as a Predicate<EditText>; the pairs of passing and failing inputs sit at the edges each
 * rule draws.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

/** The field rules the forms rest on (com.app.ASKitchen.Validation). */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    private static boolean check(Predicate<EditText> rule, String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(text);
        return rule.test(field);
    }

    @Test
    public void emptyIsCheckedAfterTrimmingButLengthCountsEveryCharacter() {
        assertEquals(false, check(Validation::checkEmpty, "  \t "));
        assertEquals(true, check(Validation::checkEmpty, " a "));
        // Length is not trimmed: "abcde" fails, "abcdef" passes, and "  ab  " passes because its
        // four spaces count toward the six characters.
        assertEquals(false, check(Validation::chckLength, "abcde"));
        assertEquals(true, check(Validation::chckLength, "abcdef"));
        assertEquals(true, check(Validation::chckLength, "  ab  "));
        // For a mobile number, nine characters fail and ten pass.
        assertEquals(false, check(Validation::checkMobileLength, "555010000"));
        assertEquals(true, check(Validation::checkMobileLength, "5550100003"));
    }

    @Test
    public void emailMustMatchWholeWithADomainOfTwoOrMoreLetters() {
        assertEquals(true, check(Validation::checkEmail, "measure@askitchen.test"));
        assertEquals(true, check(Validation::checkEmail, "first+tag.last@mail.example.co"));
        assertEquals(false, check(Validation::checkEmail, "measure"));
        assertEquals(false, check(Validation::checkEmail, "measure@askitchen"));
        // A one-letter ending such as ".t" fails, and a trailing " x" fails because the whole text
        // must match, not just a part of it.
        assertEquals(false, check(Validation::checkEmail, "measure@askitchen.t"));
        assertEquals(false, check(Validation::checkEmail, "measure@askitchen.test x"));
    }

    @Test
    public void dateMustBeWholeMonthDayYearWithSlashes() {
        assertEquals(true, check(Validation::checkDate, "12/31/2026"));
        assertEquals(true, check(Validation::checkDate, "01/01/2026"));
        assertEquals(false, check(Validation::checkDate, "13/01/2026"));
        assertEquals(false, check(Validation::checkDate, "12/32/2026"));
        assertEquals(false, check(Validation::checkDate, "2026-12-31"));
        assertEquals(false, check(Validation::checkDate, "12/31/26"));
        // A single trailing space fails, so dates are not trimmed the way checkEmpty trims.
        assertEquals(false, check(Validation::checkDate, "12/31/2026 "));
    }
}
