package com.rensalix.board2;

import com.rensalix.ai3.AiController;
import com.rensalix.ui.widget.ClipGroup;

/** Holds the view of the board, along with any attached controllers such
  * as AiController.
  */
public interface ViewHolder extends AiController {
  /**
   * The group that the board is drawn into.
   */
  ClipGroup getView(); 
}
