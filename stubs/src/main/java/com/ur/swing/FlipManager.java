// Stand-in for PolyScope's card stack: shows one CardPanel at a time, stacks the card it leaves and
// returns to it. A card class is looked up through the bound CardPanelMappedContributions and its
// instance comes from the injector.
package com.ur.swing;

import com.google.inject.Injector;

import java.awt.CardLayout;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.JPanel;

/**
 * Cards come from the injector after mapping through the contributions, the last one that maps a
 * class winning; exit's result on navigateBack goes to the previous card's enter, and an empty
 * stack makes pop throw.
 */
@Singleton
public class FlipManager {

    private final JPanel cards = new JPanel(new CardLayout());
    private final Deque<CardPanel> stack = new ArrayDeque<>();
    private final Injector injector;
    private final Set<CardPanelMappedContribution> contributions;
    private CardPanel current;

    @Inject
    public FlipManager(Injector injector, Set<CardPanelMappedContribution> contributions) {
        this.injector = injector;
        this.contributions = contributions;
    }

    public JPanel getCards() {
        return cards;
    }

    public CardPanel getCurrentCard() {
        return current;
    }

    public void stackCurrentCardAndSwitchTo(Class<? extends CardPanel> cardClass, Object input) {
        Class<? extends CardPanel> mapped = cardClass;
        for (CardPanelMappedContribution contribution : contributions) {
            mapped = contribution.mappedContribution().getOrDefault(cardClass, mapped);
        }
        CardPanel next = injector.getInstance(mapped);
        if (current != null) {
            current.exit();
            stack.push(current);
        }
        show(next);
        next.enter(input);
    }

    public void navigateBack() {
        CardPanel previous = stack.pop();
        Object output = current.exit();
        show(previous);
        previous.enter(output);
    }

    public void show(CardPanel card) {
        String name = card.getClass().getName();
        if (card.getParent() != cards) {
            cards.add(card, name);
        }
        ((CardLayout) cards.getLayout()).show(cards, name);
        current = card;
    }
}
