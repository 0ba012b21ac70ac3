package com.rensalix.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.rensalix.AndroidLauncher;
import com.rensalix.host.Host;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

  /** Face-up cards on the screen: images named after a card, like "10C.png" or "QD.png". */
  private static List<String> faceUpCards() {
    // Ranks 2 to 9, 10, A, J, Q and K with suits C, D, H and S, which leaves out the card backs
    // and every other image.
    return Host.screen().stream()
        .filter(line -> line.matches("image (10|[2-9AJQK])[CDHS]\\.png at .*"))
        .collect(Collectors.toList());
  }

  @Test
  public void launchBuildsTheGraphAndDealsAGameThatTheStockDealsFrom() {
    Host host = new Host(AndroidLauncher.class);
    // The app runs long enough for create() and the first deal to finish.
    host.run(3500);

    assertNotNull("create() set up the stage", Host.stage());
    List<String> dealt = faceUpCards();
    // A fresh deal shows one face-up card on each of the 7 piles.
    assertEquals(dealt.toString(), 7, dealt.size());
    // Seven distinct x positions mean seven piles, not seven cards stacked in one place.
    assertEquals(dealt.toString(), 7,
        dealt.stream().map(line -> line.replaceAll(".* at (\\d+),.*", "$1")).distinct().count());

    // A tap on the stock (drawn over its refresh mark) turns one card onto the waste.
    String[] stock = Host.screen().stream().filter(line -> line.startsWith("image deckRefresh.png"))
        .findFirst().get().replaceAll(".* at (\\d+),(\\d+) .*", "$1 $2").split(" ");
    host.tap(Float.parseFloat(stock[0]), Float.parseFloat(stock[1]));
    host.run(1500);
    // That is the 7 pile cards plus the one turned onto the waste.
    assertEquals(Host.screen().toString(), 8, faceUpCards().size());
  }
}
