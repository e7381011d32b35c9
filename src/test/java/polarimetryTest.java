/*
 * Exercises the polarimetry calculator through its own widgets, as a user would. Each test fills
 * input fields, fires a button by its visible label, and checks the text written into result
 * fields, or into the input field itself for some bad inputs. JUnit builds a fresh test object,
 * and so a fresh window with default field texts, for every test. The After hook disposes those
 * windows so they do not build up across tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Drives the calculator window as a user would: types into the input fields, presses the real
 * buttons and reads the result fields. Needs an X display (xvfb-run).
 */
public class polarimetryTest
{
   polarimetry p=new polarimetry();

   @After
   public void close()
   {
    // wd8 may still be null if Formulas was never pressed, so it is checked before disposal.
    if(p.wd8!=null) p.wd8.dispose();
    p.frame.dispose();
   }

   void press(String label)
   {
    // Only direct children of the content pane are searched, and the label must match exactly,
    // including Greek letters and brackets. If nothing matches, the test fails with the missing
    // label.
    for(Component c : p.frame.getContentPane().getComponents())
     if(c instanceof JButton && ((JButton)c).getText().equals(label)) {((JButton)c).doClick(); return;}
    throw new AssertionError("no button "+label);
   }

   void click(Checkbox box)
   {
    // setState does not notify AWT listeners, so a SELECTED event is built by hand and passed to
    // itemStateChanged.
    box.setState(true);
    p.itemStateChanged(new ItemEvent(box,ItemEvent.ITEM_STATE_CHANGED,box.getLabel(),ItemEvent.SELECTED));
   }

   @Test
   public void eq1SpecificRotationAtBothPrecisionsWithEnDash()
   {
    // The first value starts with an en dash, and the expected "-41.7" shows it is read as a minus
    // sign: -2.5/(2×0.03) = -41.666…, shown to one decimal by default and to two with cbox4.
    // Selecting cbox3 returns to one decimal.
    p.tf1.setText("–2.5"); p.tf2.setText("2"); p.tf3.setText("0.03");
    press("Calculate [α]D");
    assertEquals("-41.7",p.tf4.getText());
    click(p.cbox4);
    press("Calculate [α]D");
    assertEquals("-41.67",p.tf4.getText());
    click(p.cbox3);
    press("Calculate [α]D");
    assertEquals("-41.7",p.tf4.getText());
    p.tf2.setText("0");
    press("Calculate [α]D");
    assertEquals("Error",p.tf4.getText());
   }

   @Test
   public void opticalPurity()
   {
    // -45/-60 = 0.75, so 75.0 percent. Rotations of opposite sign give Error.
    p.tf5.setText("-45"); p.tf6.setText("-60");
    press("Calculate % Optical Purity");
    assertEquals("75.0",p.tf7.getText());
    p.tf6.setText("60");
    press("Calculate % Optical Purity");
    assertEquals("Error",p.tf7.getText());
   }

   @Test
   public void eeFromPredominantEnantiomer()
   {
    // 92 − 8 = 84.0 ee. A share of 40 percent is not predominant and gives Error.
    p.tf8.setText("92");
    press("Calculate ee");
    assertEquals("84.0",p.tf9.getText());
    p.tf8.setText("40");
    press("Calculate ee");
    assertEquals("Error",p.tf9.getText());
   }

   @Test
   public void dominantEnantiomerFromEe()
   {
    // 50 + 30/2 = 65.0. An ee above 100 gives Error.
    p.tf20.setText("30");
    press("Calculate % Dominant Enantiomer");
    assertEquals("65.0",p.tf21.getText());
    p.tf20.setText("120");
    press("Calculate % Dominant Enantiomer");
    assertEquals("Error",p.tf21.getText());
   }

   @Test
   public void eq3FindMixRotation()
   {
    // The expected 40.0 equals (2×0.9−1)×50. For 0.4, Error is written into the input field tf27.
    p.tf27.setText("0.9"); p.tf28.setText("50");
    press("Find");
    assertEquals("40.0",p.tf29.getText());
    p.tf27.setText("0.4");
    press("Find");
    assertEquals("Error",p.tf27.getText());
   }

   @Test
   public void eq4PercentRandS()
   {
    // An ee of 20/80 = 25 percent splits 62.5 and 37.5. A rotation above the pure value gives
    // Error.
    p.tf10.setText("-20"); p.tf11.setText("80");
    press("Calculate % R and % S");
    assertEquals("37.5",p.tf13.getText());
    assertEquals("62.5",p.tf12.getText());
    p.tf10.setText("90");
    press("Calculate % R and % S");
    assertEquals("Error",p.tf13.getText());
   }

   @Test
   public void eq5RotationWithOneImpurity()
   {
    // (-60 − 0.2×20)/0.8 = -80.0. A zero fraction gives Error in tf14.
    p.tf14.setText("0.8"); p.tf15.setText("-60"); p.tf16.setText("20");
    press("Calculate [α1]D");
    assertEquals("-80.0",p.tf17.getText());
    p.tf14.setText("0");
    press("Calculate [α1]D");
    assertEquals("Error",p.tf14.getText());
   }

   @Test
   public void eq6HighestRotation()
   {
    // -30/(2×0.75−1) = -60.0. At 0.5 the divisor is zero, so Error goes into tf22.
    p.tf22.setText("0.75"); p.tf23.setText("-30");
    press("Highest [α]D");
    assertEquals("-60.0",p.tf24.getText());
    p.tf22.setText("0.5");
    press("Highest [α]D");
    assertEquals("Error",p.tf22.getText());
   }

   @Test
   public void eq7NormalisesListAndPredictsRotation()
   {
    // Spaces and the empty entry are dropped and each value is echoed with a trailing comma. Then
    // (-60 − 20×0.2)/0.8 = -80.0, while fractions summing to 1.1 give "error P's".
    p.tf18.setText("-60, 0.8,,20, 0.2");
    press("Predict [α1]D");
    assertEquals("-60,0.8,20,0.2,",p.tf18.getText());
    assertEquals("-80.0",p.tf19.getText());
    p.tf18.setText("-60,0.8,20,0.3");
    press("Predict [α1]D");
    assertEquals("error P's",p.tf19.getText());
    // A six-value list is run first without a check, then an odd-length list is rejected.
    p.tf18.setText("-80,0.7,30,0.2,-50,0.1"); press("Predict [α1]D");
    p.tf18.setText("-80,0.7,30,0.2,-40");
    press("Predict [α1]D");
    assertEquals("Error",p.tf18.getText());
   }

   @Test
   public void eq8PredictsMixRotation()
   {
    // -80×0.8 + 20×0.2 = -60.0.
    p.tf25.setText("-80,0.8,20,0.2");
    press("Predict [αM]D");
    assertEquals("-60.0",p.tf26.getText());
    p.tf25.setText("-80,0.8,20,0.3");
    press("Predict [αM]D");
    assertEquals("error P's",p.tf26.getText());
    p.tf25.setText("-100,0.7,30,0.2,-50,0.1"); press("Predict [αM]D");
    p.tf25.setText("-100,0.7,30,0.2,-40");
    press("Predict [αM]D");
    assertEquals("Error",p.tf25.getText());
   }

   @Test
   public void onTopBoxesSwitchTheWindow()
   {
    click(p.cbox2);
    assertFalse(p.frame.isAlwaysOnTop());
    click(p.cbox1);
    assertTrue(p.frame.isAlwaysOnTop());
   }

   @Test
   public void formulasOpensTheNotes()
   {
    press("Formulas");
    assertTrue(p.wd8.isVisible());
    assertTrue(p.wd8.isAlwaysOnTop());
    // Only these equation tags are looked for in the notes text.
    for(String eq : new String[]{"(eq1)","(eq4)","(eq5)","(eq6)","(eq7)","(eq8)"}) assertTrue(eq,p.jtx.getText().contains(eq));
   }

   @Test
   public void resetAllRestoresInputsAndClearsResults()
   {
    JTextField[] inputs={p.tf1,p.tf2,p.tf3,p.tf5,p.tf6,p.tf8,p.tf10,p.tf11,p.tf14,p.tf15,p.tf16,p.tf18,p.tf20,p.tf22,p.tf23,p.tf25,p.tf27,p.tf28};
    String[] starts=new String[inputs.length];
    // Defaults are read only after every calculation has run, then all inputs are overwritten with
    // 7.
    press("Calculate [α]D"); press("Calculate % Optical Purity"); press("Calculate ee");
    press("Calculate % Dominant Enantiomer"); press("Find"); press("Calculate % R and % S");
    press("Calculate [α1]D"); press("Highest [α]D"); press("Predict [α1]D"); press("Predict [αM]D");
    for(int n=0;n<inputs.length;n++) {starts[n]=inputs[n].getText(); inputs[n].setText("7");}
    press("Reset All");
    for(int n=0;n<inputs.length;n++) assertEquals(starts[n],inputs[n].getText());
    for(JTextField result : new JTextField[]{p.tf4,p.tf7,p.tf9,p.tf12,p.tf13,p.tf17,p.tf19,p.tf21,p.tf24,p.tf26,p.tf29})
     assertEquals("",result.getText());
   }
}
