/*
 * Evaluates audience filter conditions against string and numeric values and returns one of three
 * results: TRUE, FALSE, or null when the filter or value is incomplete or unusable. String checks
 * go through matchString, which validates the filter and normalises case, and then evaluateString,
 * which applies the match type. Numeric checks go through matchLong, matchDouble or
 * matchNumericString. Each of these converts its input to BigDecimal and calls evaluateNumber with
 * a tolerance that is zero except for doubles. Subclasses supply a filter id and two flags through
 * the abstract methods.
 */
package app.registration;

import app.registration.AudienceFilters.StringFilter.MatchType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class AudienceFilterMatcher {
    String stringValue;
    Boolean boolValue;
    Long longValue;
    Boolean boolOther;
    Long longOther;
    int intValue;

    abstract boolean isSequential();

    abstract int getFilterId();

    abstract boolean isSessionScoped();

    AudienceFilterMatcher(String str, int i) {
        this.stringValue = str;
        this.intValue = i;
    }

    /**
     * Flips a non-null result when z is true and keeps it when z is false, so TRUE with z true
     * gives FALSE. A null result stays null, so an undecided check never becomes a decision.
     */
    static Boolean xor(Boolean bool, boolean z) {
        if (bool == null) {
            return null;
        }
        return bool.booleanValue() != z;
    }

    static Boolean matchString(String string, AudienceFilters.StringFilter filter, MeasurementLogger logger) {
        List list = null;
        ArgumentChecks.checkNotNull(filter);
        // A null value, or an absent or unknown match type, yields null rather than false.
        if (string == null || !filter.hasMatchType() || filter.getMatchType() == MatchType.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        // IN_LIST needs a non-empty expression list; every other match type needs a single
        // expression.
        if (filter.getMatchType() == MatchType.IN_LIST) {
            if (filter.getExpressionListCount() == 0) {
                return null;
            }
        } else if (!filter.hasExpression()) {
            return null;
        }
        MatchType matchType = filter.getMatchType();
        boolean caseSensitive = filter.isCaseSensitive();
        // The expression is uppercased here only for case-insensitive filters that are neither
        // REGEXP nor IN_LIST, and evaluateString uppercases the value to match. For example,
        // PARTIAL "abc" against "xAbCx" compares "ABC" with "XABCX" and gives true. Regex case is
        // handled by compile flags instead.
        String upperCase = (caseSensitive || matchType == MatchType.REGEXP || matchType == MatchType.IN_LIST) ? filter.getExpression() : filter.getExpression().toUpperCase(Locale.ENGLISH);
        // For case-insensitive filters the list is copied and uppercased into a new list, so the
        // filter's own list is never modified. For example, ["Red","Blue"] becomes ["RED","BLUE"],
        // so the value "red" matches.
        if (filter.getExpressionListCount() != 0) {
            list = filter.getExpressionList();
            if (!caseSensitive) {
                List arrayList = new ArrayList(list.size());
                ListIterator listIterator = list.listIterator();
                while (listIterator.hasNext()) {
                    arrayList.add(((String) listIterator.next()).toUpperCase(Locale.ENGLISH));
                }
                list = Collections.unmodifiableList(arrayList);
            }
        }
        // The expression is passed as pattern in every case, and also as regex for REGEXP only.
        return evaluateString(string, matchType, caseSensitive, upperCase, list, matchType == MatchType.REGEXP ? upperCase : null, logger);
    }

    /**
     * Repeats the null and emptiness checks, so incomplete input yields null whichever caller
     * supplies it.
     */
    private static Boolean evaluateString(String value, MatchType matchType, boolean caseSensitive, String pattern, List<String> strList, String regex, MeasurementLogger logger) {
        if (value == null) {
            return null;
        }
        if (matchType == MatchType.IN_LIST) {
            if (strList == null || strList.size() == 0) {
                return null;
            }
        } else if (pattern == null) {
            return null;
        }
        if (!caseSensitive && matchType != MatchType.REGEXP) {
            value = value.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType) {
            case PARTIAL:
                return value.contains(pattern);
            case EXACT:
                return value.equals(pattern);
            case BEGINS_WITH:
                return value.startsWith(pattern);
            case ENDS_WITH:
                return value.endsWith(pattern);
            case REGEXP:
                try {
                    // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). matches() requires
                    // the whole value to match, not just a substring.
                    return Pattern.compile(regex, caseSensitive ? 0 : 66).matcher(value).matches();
                } catch (PatternSyntaxException unused) {
                    // An invalid pattern is logged when a logger is given, then falls through to
                    // the final null.
                    if (logger != null) {
                        logger.getChannel().log("Invalid regular expression in REGEXP audience filter. expression", regex);
                        break;
                    }
                    break;
                }
            case IN_LIST:
                return strList.contains(value);
        }
        // Reached after an invalid regex, or for any match type not handled above.
        return null;
    }

    /**
     * Every long converts to BigDecimal exactly, so the comparison uses zero tolerance.
     */
    static Boolean matchLong(long value, AudienceFilters.NumberFilter filter) {
        try {
            return evaluateNumber(new BigDecimal(value), filter, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * new BigDecimal(double) throws NumberFormatException for NaN and infinities, which becomes
     * null here. The tolerance is one ulp of the input.
     */
    static Boolean matchDouble(double value, AudienceFilters.NumberFilter filter) {
        try {
            return evaluateNumber(new BigDecimal(value), filter, Math.ulp(value));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * Strings that fail NumberStrings.isNumber give null before any parse is attempted.
     */
    static Boolean matchNumericString(String string, AudienceFilters.NumberFilter filter) {
        if (!NumberStrings.isNumber(string)) {
            return null;
        }
        try {
            return evaluateNumber(new BigDecimal(string), filter, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * d scales the tolerance window for EQUAL only; the other comparison types ignore it. Returns
     * null when the comparison type is missing or unknown, or when its bounds are absent or not
     * numeric.
     */
    private static Boolean evaluateNumber(BigDecimal bigDecimal, AudienceFilters.NumberFilter comparisonMatch, double d) {
        ArgumentChecks.checkNotNull(comparisonMatch);
        if (comparisonMatch.hasComparisonType() && comparisonMatch.getComparisonType() != AudienceFilters.NumberFilter.ComparisonType.UNKNOWN_COMPARISON_TYPE) {
            BigDecimal bigDecimal2;
            BigDecimal bigDecimal3;
            // BETWEEN needs both a min and a max; every other type needs a single comparison
            // value.
            if (comparisonMatch.getComparisonType() == AudienceFilters.NumberFilter.ComparisonType.BETWEEN) {
                if (!comparisonMatch.hasMinComparisonValue() || !comparisonMatch.hasMaxComparisonValue()) {
                    return null;
                }
            } else if (!comparisonMatch.hasComparisonValue()) {
                return null;
            }
            AudienceFilters.NumberFilter.ComparisonType comparisonType = comparisonMatch.getComparisonType();
            BigDecimal bigDecimal4;
            if (comparisonMatch.getComparisonType() == AudienceFilters.NumberFilter.ComparisonType.BETWEEN) {
                if (!NumberStrings.isNumber(comparisonMatch.getMinComparisonValue()) || !NumberStrings.isNumber(comparisonMatch.getMaxComparisonValue())) {
                    return null;
                }
                try {
                    bigDecimal2 = new BigDecimal(comparisonMatch.getMinComparisonValue());
                    bigDecimal4 = new BigDecimal(comparisonMatch.getMaxComparisonValue());
                    bigDecimal3 = null;
                } catch (NumberFormatException unused) {
                    return null;
                }
            } else {
                if (!NumberStrings.isNumber(comparisonMatch.getComparisonValue())) {
                    return null;
                }
                try {
                    bigDecimal3 = new BigDecimal(comparisonMatch.getComparisonValue());
                    bigDecimal2 = null;
                    bigDecimal4 = null;
                } catch (NumberFormatException unused2) {
                    return null;
                }
            }
            if (comparisonType == AudienceFilters.NumberFilter.ComparisonType.BETWEEN) {
                if (bigDecimal2 == null) {
                    return null;
                }
            } else if (bigDecimal3 == null) {
                return null;
            }
            boolean z;
            // BigDecimal.compareTo ignores scale, so 2.0 and 2.00 compare as equal in every
            // branch.
            switch (comparisonType) {
                case LESS_THAN:
                    z = bigDecimal.compareTo(bigDecimal3) == -1;
                    return Boolean.valueOf(z);
                case GREATER_THAN:
                    z = bigDecimal.compareTo(bigDecimal3) == 1;
                    return Boolean.valueOf(z);
                case EQUAL:
                    // Only matchDouble passes a nonzero d. For example, the value 1.0 has an ulp
                    // of 2^-52, so a target of "1" accepts anything strictly between 1 - 2^-51 and
                    // 1 + 2^-51.
                    if (d != 0.0d) {
                        // Accept values within two ulps of the target when comparing doubles
                        z = bigDecimal.compareTo(bigDecimal3.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) == 1
                                && bigDecimal.compareTo(bigDecimal3.add(new BigDecimal(d).multiply(new BigDecimal(2)))) == -1;
                        return Boolean.valueOf(z);
                    }
                    // Exact comparison, used for longs and numeric strings.
                    z = bigDecimal.compareTo(bigDecimal3) == 0;
                    return Boolean.valueOf(z);
                case BETWEEN:
                    // Inclusive at both ends: with min 1 and max 5, the value 5 compares 0 against
                    // the upper bound and therefore matches.
                    z = bigDecimal.compareTo(bigDecimal2) != -1 && bigDecimal.compareTo(bigDecimal4) != 1;
                    return Boolean.valueOf(z);
                default:
                    return null;
            }
        }
        return null;
    }
}
