/*
 * Gives each bindable variable name a fixed integer id. Binding classes compare these ids in
 * setVariable to route a value to its setter, and pass them to notifyPropertyChanged when a value
 * changes. Ids run from 1 upward in alphabetical order of the names.
 */
package no.velvavan.reiseguide;

public class BR {
  /**
   * Id 0 is kept for _all, below every named variable. Every id must stay distinct, because
   * setVariable chains test them one at a time and take the first match.
   */
  public static final int _all = 0;

  public static final int color = 1;

  public static final int expYear = 2;

  public static final int faIcon = 3;

  public static final int fefiIcon = 4;

  public static final int icon = 5;

  public static final int iconColor = 6;

  public static final int imageUrl = 7;

  public static final int indicator = 8;

  public static final int isEnabled = 9;

  public static final int isLoading = 10;

  public static final int isSelected = 11;

  public static final int isUrl = 12;

  public static final int isVisiting = 13;

  public static final int label = 14;

  public static final int loadingTint = 15;

  public static final int mapViewModel = 16;

  public static final int memName = 17;

  public static final int memNo = 18;

  public static final int onClick = 19;

  public static final int onLeaveFeedbackClick = 20;

  public static final int onShowMoreClick = 21;

  public static final int rating = 22;

  public static final int regNo = 23;

  public static final int showEdit = 24;

  public static final int showFeedback = 25;

  public static final int showMore = 26;

  public static final int showMoreText = 27;

  public static final int subtitle = 28;

  public static final int text = 29;

  public static final int textColor = 30;

  public static final int title = 31;

  public static final int validTo = 32;

  public static final int value = 33;

  public static final int viewModel = 34;

  public static final int visited = 35;

}
