/*
 * Builds a single Swing window of polarimetry calculators and runs all of them from one object.
 * The constructor lays out colour-banded panels in a left-aligned FlowLayout. Each panel holds
 * input fields filled with worked example values, a button and a read-only result field. Every
 * button reports to actionPerformed, which picks its branch from the button's label text. Each
 * branch loads an input into the shared string temp, normalises dashes with replaceminus, parses
 * and validates it, then passes the value through roff and deci to roundoff and shows the rounded
 * x1. The checkboxes call itemStateChanged, which sets the decimal precision used by later
 * calculations and switches the window's always-on-top state.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * One instance is the listener for every button, checkbox and window event. What the user sees is
 * the JFrame held in the frame field; the constructor adds components only to that JFrame and
 * shows only it.
 */
public class polarimetry extends Frame implements WindowListener,ItemListener,ActionListener
{
   /**
    * Every panel and button is added to this window, and itemStateChanged toggles its
    * always-on-top state.
    */
   JFrame frame=new JFrame(" Polarimetry Calculator: [α]D, OP, ee%, %R,%S              ( Mouse-Grab title bar to move )");

   /**
    * These labels are reassigned for each panel as it is built, so after construction each one
    * refers only to the last label created with it; they serve as scratch references.
    */
   JLabel lb0,lb1,lb2,lb3,lb4,lb5;
   /**
    * Input and result fields for all the calculators; the numbering does not follow screen order.
    * Result fields are set non-editable in the constructor, and Reset All rewrites every input to
    * its default and blanks every result.
    */
   JTextField tf1,tf2,tf3,tf4,tf5,tf6,tf7,tf8,tf9,tf10,tf11,tf12,tf13,tf14,tf15,tf16,tf17,tf18,tf19,tf20,tf21,tf22,tf23,tf24,tf25,tf26,tf27,tf28,tf29;

   Font helvetic12=new Font("Helvetica",Font.BOLD,12); 
   Font helvetic13=new Font("Helvetica",Font.BOLD,13); 
   Font helvetic14=new Font("Helvetica",Font.BOLD,14); 
   Font helvetic16=new Font("Helvetica",Font.BOLD,16); 
   Font helvetic18=new Font("Helvetica",Font.PLAIN,18);
   Font helvetic20=new Font("Helvetica",Font.PLAIN,20); 
   Font helvetic22=new Font("Helvetica",Font.PLAIN,22); 
   Font helvetic24=new Font("Helvetica",Font.PLAIN,24);
   Checkbox cbox1,cbox2,cbox3,cbox4; 
   CheckboxGroup cboxgroup;

   /**
    * temp is the working string each branch reads a field into; replaceminus edits it in place, so
    * temp must be loaded before that call and read again afterwards.
    */
   String temp,data1,data2,notetext;
   JDialog wd8; 
   JTextArea jtx;
  
   /**
    * w is the summation loop index and i counts the value/proportion pairs parsed from the eq7 and
    * eq8 lists.
    */
   int w, i,j;
   /**
    * roff is the input to roundoff and is left scaled by it; x1 receives the rounded value that
    * every branch displays.
    */
   double ad, dm, gpml, alphaD, roundec,roff,x1,x2;
   /**
    * Number of decimal places roundoff uses, copied from precision just before each call.
    */
   int deci;
   /**
    * Decimal places for every result, 1 or 2, set by the precision checkboxes; only calculations
    * run after a change use the new value, and results already shown stay as they are.
    */
   int precision=1;
   double opticalpure;
   double mad, pee, pan, pgn, y1;
   /**
    * penan[k] and alpha[k] hold the k-th parsed pair starting at index 1, and index 0 is never
    * written; for eq7 the first pair's value goes to M instead of alpha[1].
    */
   double penan[]=new double[20];
   double alpha[]=new double[20];
   
   /**
    * a1 and b1 hold character positions during parsing, and ok is the exit flag shared by the
    * parse loops and replaceminus.
    */
   int a1, b1,ok;
   double M;
   
   /**
    * Starting state of the ON Top checkbox; 1 matches the setAlwaysOnTop(true) at the end of the
    * constructor.
    */
   int ontop=1; 
   String temp1="";

   /**
    * Becomes 1 once the Formulas dialog has been built, so a later press disposes the old dialog
    * before creating a new one.
    */
   int fflag=0;
   /**
    * Builds the whole interface in screen order. FlowLayout wraps components left to right at the
    * frame's width, so the long runs of spaces in some labels widen them and shift where rows
    * break.
    */
   polarimetry()
   {

    // Main frame
    frame.setLayout(new FlowLayout(FlowLayout.LEFT));
    // Window events come to this object; windowClosing ends the program.
    frame.addWindowListener(this);
  
    // Panel for first step
    JPanel panel=new JPanel();
    panel.setBackground(new Color(255,255,210));
    
    lb0=new JLabel("1 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    panel.add(lb0);
    lb1=new JLabel(" eq1: [α]D Specific Rotation of Enantiomer :");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    panel.add(lb1);
    frame.add(panel);
    
    JPanel pa31=new JPanel();
    pa31.setBackground(new Color(255,255,210));  
    lb2=new JLabel(" Sample's rotation =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf1=new JTextField(5);
    tf1.setFont(new Font("Helvetica",Font.BOLD,14)); 
    // The defaults form a worked example: -1.369 / (1 * 0.008) = -171.125, shown as -171.1 at one
    // decimal.
    tf1.setText("-1.369");
    pa31.add(lb2); pa31.add(tf1); 
    lb1=new JLabel("º"); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16)); pa31.add(lb1); 
    frame.add(pa31);
     
    JPanel pa32=new JPanel();
    pa32.setBackground(new Color(255,255,210)); 
    lb2=new JLabel(" Length of cell (dm) =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf2=new JTextField(3);
    tf2.setFont(new Font("Helvetica",Font.BOLD,14)); 
    tf2.setText("1");
    pa32.add(lb2); pa32.add(tf2); 
    frame.add(pa32);

    JPanel pa33=new JPanel();
    pa33.setBackground(new Color(255,255,210));  
    lb0=new JLabel("2 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa33.add(lb0);
    lb2=new JLabel(" Concentraion (g/ml) =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf3=new JTextField(5);
    tf3.setFont(new Font("Helvetica",Font.BOLD,14)); 
    tf3.setText("0.008");
    pa33.add(lb2); pa33.add(tf3); 
    frame.add(pa33);
   
    // setBounds has no effect here because FlowLayout sizes components from their preferred size.
    // The button text is also the action command that actionPerformed matches.
    JButton button=new JButton("Calculate [α]D");
    button.setBounds(200,170,120,50); 
    button.setFont(new Font("Helvetica",Font.BOLD,16)); button.addActionListener(this);
    frame.add(button);
  
    JPanel pa34=new JPanel();
    pa34.setBackground(new Color(255,255,210));  
    lb2=new JLabel(" Specific rotation [α]D =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf4=new JTextField(5);
    tf4.setFont(new Font("Helvetica",Font.BOLD,14)); tf4.setEditable(false);
    pa34.add(lb2); pa34.add(tf4);
    lb1=new JLabel("º    "); lb1.setFont(new Font("Helvetica",Font.BOLD,16)); pa34.add(lb1); 
    frame.add(pa34);

    JPanel pa35=new JPanel();
    pa35.setBackground(new Color(255,255,210));  
    lb1=new JLabel(" Decimal precision:"); lb1.setFont(new Font("Helvetica",Font.BOLD,18)); pa35.add(lb1); 
    // Both precision checkboxes share this group, so selecting one clears the other, and the
    // initial selection mirrors the precision field.
    cboxgroup = new CheckboxGroup();
    if(precision==1) 
    {cbox3=new Checkbox("1",cboxgroup,true);}
    else
    {cbox3=new Checkbox("1",cboxgroup,false);}
    if(precision==2)  
    {cbox4=new Checkbox("2",cboxgroup,true);}
    else
    {cbox4=new Checkbox("2",cboxgroup,false);}
    cbox3.setFont(new Font("Helvetica",Font.BOLD,18)); cbox3.addItemListener(this); pa35.add(cbox3);
    cbox4.setFont(new Font("Helvetica",Font.BOLD,18)); cbox4.addItemListener(this); pa35.add(cbox4); 
    frame.add(pa35);

    // Panel for second step
    JPanel pa41=new JPanel();
    pa41.setBackground(new Color(220,220,255)); 
    lb0=new JLabel("3 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa41.add(lb0);
    lb1=new JLabel(" Optical Purity :");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    pa41.add(lb1);
    frame.add(pa41);
    
    JPanel pa42=new JPanel();
    pa42.setBackground(new Color(220,220,255)); 
    lb2=new JLabel(" Sample's [α]D =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf5=new JTextField(3);
    // Default example: 80 / 120 * 100 = 66.666..., shown as 66.7.
    tf5.setFont(new Font("Helvetica",Font.BOLD,14)); tf5.setText("80");
    pa42.add(lb2); pa42.add(tf5); 
    lb1=new JLabel("º"); lb1.setFont(new Font("Helvetica",Font.BOLD,16)); pa42.add(lb1); 
    frame.add(pa42);
 
 
    JPanel pa44=new JPanel();
    pa44.setBackground(new Color(220,220,255)); 
    lb2=new JLabel(" Enantiomers highest [α]D =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf6=new JTextField(3);
    tf6.setFont(new Font("Helvetica",Font.BOLD,14)); tf6.setText("120");
    pa44.add(lb2); pa44.add(tf6); 
    lb1=new JLabel("º"); lb1.setFont(new Font("Helvetica",Font.BOLD,16)); pa44.add(lb1); 
    frame.add(pa44);

    JButton b2=new JButton("Calculate % Optical Purity");
    b2.setBounds(200,170,120,50); 
    b2.setFont(new Font("Helvetica",Font.BOLD,16)); b2.addActionListener(this);
    frame.add(b2);

    JPanel pa43=new JPanel();
    pa43.setBackground(new Color(220,220,255)); 
    lb2=new JLabel("=");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf7=new JTextField(4);
    tf7.setFont(new Font("Helvetica",Font.BOLD,14)); tf7.setEditable(false);
    pa43.add(lb2); pa43.add(tf7);
    frame.add(pa43);
   
    // Panel for third step
    JPanel pa51=new JPanel();
    pa51.setBackground(new Color(255,210,255));
    lb0=new JLabel("4 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa51.add(lb0);
    lb1=new JLabel(" Enantiomeric Excess (ee) :");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    pa51.add(lb1);
    frame.add(pa51);
    
    JPanel pa52=new JPanel();
    pa52.setBackground(new Color(255,210,255));
    lb2=new JLabel(" % Predominant enantiomer (>50) =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf8=new JTextField(4);
    // Default example: (80 - 50) / 50 * 100 = 60.0.
    tf8.setFont(new Font("Helvetica",Font.BOLD,14)); tf8.setText("80");
    pa52.add(lb2); pa52.add(tf8); 
    frame.add(pa52);

    JButton b3=new JButton("Calculate ee");
    b3.setBounds(200,170,120,50); 
    b3.setFont(new Font("Helvetica",Font.BOLD,16)); b3.addActionListener(this);
    frame.add(b3);

    JPanel pa53=new JPanel();
    pa53.setBackground(new Color(255,210,255));
    lb2=new JLabel("=");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf9=new JTextField(4);
    tf9.setFont(new Font("Helvetica",Font.BOLD,14)); tf9.setEditable(false);
    pa53.add(lb2); pa53.add(tf9);
    lb1=new JLabel("%"); lb1.setFont(new Font("Helvetica",Font.BOLD,16));
    pa53.add(lb1); 
    frame.add(pa53);

    // Panel for fourth step
    JPanel pa54=new JPanel();
    pa54.setBackground(new Color(210,255,210));
    lb0=new JLabel("5 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa54.add(lb0);
    lb1=new JLabel(" % Predominant Enantiomer from Enantiomeric Excess (ee) :                    ");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    pa54.add(lb1);
    // A new group object is assigned here. cbox3 and cbox4 keep their own group, so the on-top
    // pair and the precision pair act as two separate radio sets.
    cboxgroup = new CheckboxGroup();
    if(ontop==1)  
    {cbox1=new Checkbox("ON Top",cboxgroup,true);}
    else 
    {cbox1=new Checkbox("ON Top",cboxgroup,false);}
    if(ontop==0)   
    {cbox2=new Checkbox("NOT on Top",cboxgroup,true);}
    else 
    {cbox2=new Checkbox("NOT on Top",cboxgroup,false);}
    cbox1.setFont(new Font("Helvetica",Font.BOLD,18)); cbox1.addItemListener(this); pa54.add(cbox1);
    cbox2.setFont(new Font("Helvetica",Font.BOLD,18)); cbox2.addItemListener(this); pa54.add(cbox2); 
    frame.add(pa54);
    
    JPanel pa55=new JPanel();
    pa55.setBackground(new Color(210,255,210));
    lb0=new JLabel("6 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa55.add(lb0);
    lb2=new JLabel(" ee ="); lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf20=new JTextField(5);
    // Default example: 80 * 50 / 100 + 50 = 90.0.
    tf20.setFont(new Font("Helvetica",Font.BOLD,14)); tf20.setText("80");
    pa55.add(lb2); pa55.add(tf20); 
    frame.add(pa55);

    JButton b5=new JButton("Calculate % Dominant Enantiomer");
    b5.setFont(new Font("Helvetica",Font.BOLD,16)); b5.addActionListener(this);
    frame.add(b5);

    JPanel pa56=new JPanel();
    pa56.setBackground(new Color(210,255,210));
    lb2=new JLabel(" % R or S =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf21=new JTextField(5);
    tf21.setFont(new Font("Helvetica",Font.BOLD,14)); tf21.setEditable(false);
    pa56.add(lb2); pa56.add(tf21);
    
    lb1=new JLabel("                             "); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16));
    pa56.add(lb1);
    frame.add(pa56);

    JButton b13=new JButton("Formulas");
    b13.setFont(new Font("Helvetica",Font.BOLD,16)); b13.setBackground(new Color(0,0,0)); 
    b13.setForeground(new Color(255,255,255));b13.addActionListener(this);
    frame.add(b13);
    
    JButton b7=new JButton("Reset All");
    b7.setFont(new Font("Helvetica",Font.BOLD,16)); b7.setBackground(new Color(0,0,0)); 
    b7.setForeground(new Color(255,255,255));b7.addActionListener(this);
    frame.add(b7);
   
    // Panel for fifth step
    JPanel pa16=new JPanel();
    pa16.setBackground(new Color(220,220,255)); 
    lb0=new JLabel("7 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa16.add(lb0);
    lb1=new JLabel(" eq3: Optical Rotation:");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    pa16.add(lb1);
    frame.add(pa16);

    JPanel pa161=new JPanel();
    pa161.setBackground(new Color(220,220,255)); 
    lb2=new JLabel(" Major enantiomer proportion P1 =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf27=new JTextField(4);
    // Default example: 0.85 * -36 + 0.15 * 36 = -30.6 + 5.4 = -25.2.
    tf27.setFont(new Font("Helvetica",Font.BOLD,14)); tf27.setText("0.85");
    pa161.add(lb2); pa161.add(tf27); 
    frame.add(pa161);
    
    JPanel pa162=new JPanel();
    pa162.setBackground(new Color(220,220,255)); 
    lb2=new JLabel(" [α1]D =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf28=new JTextField(4);
    tf28.setFont(new Font("Helvetica",Font.BOLD,14)); tf28.setText("-36");
    pa162.add(lb2); pa162.add(tf28); 
    lb1=new JLabel("º"); lb1.setFont(new Font("Helvetica",Font.BOLD,16)); pa162.add(lb1); 
    frame.add(pa162);   
    
    JButton b15=new JButton("Find");
    b15.setFont(new Font("Helvetica",Font.BOLD,16));  b15.addActionListener(this);
    frame.add(b15);
    
    JPanel pa163=new JPanel();
    pa163.setBackground(new Color(220,220,255)); 
    lb2=new JLabel(" [αM]D =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf29=new JTextField(4);
    tf29.setFont(new Font("Helvetica",Font.BOLD,14)); tf29.setEditable(false);
    pa163.add(lb2); pa163.add(tf29); 
    lb1=new JLabel("º"); lb1.setFont(new Font("Helvetica",Font.BOLD,16)); pa163.add(lb1); 
    frame.add(pa163);
   
    // Panel for sixth step
    JPanel pa11=new JPanel();
    pa11.setBackground(new Color(255,220,190)); 
    lb0=new JLabel("8 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa11.add(lb0);
    lb1=new JLabel(" eq4: % R and S enantiomers :  ");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    pa11.add(lb1);
    frame.add(pa11);
    
    JPanel pa111=new JPanel();
    pa111.setBackground(new Color(255,220,190)); 
    lb2=new JLabel(" Sample's Specific [αM]D Rotation =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf10=new JTextField(5);
    // Default example: S = (51 + 111) / 222 * 100 = 72.97..., shown as 73.0, so R = 27.0.
    tf10.setFont(new Font("Helvetica",Font.BOLD,14)); tf10.setText("51");
    pa111.add(lb2); pa111.add(tf10); 
    lb1=new JLabel("º                                                                "); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16)); 
    pa111.add(lb1);
    frame.add(pa111);
    
    JPanel pa112=new JPanel();
    pa112.setBackground(new Color(255,220,190)); 
    lb0=new JLabel("9 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa112.add(lb0);
    lb2=new JLabel(" Maximum known S [α]D =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf11=new JTextField(5);
    tf11.setFont(new Font("Helvetica",Font.BOLD,14)); tf11.setText("111");
    pa112.add(lb2); pa112.add(tf11); 
    lb1=new JLabel("º"); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16)); 
    pa112.add(lb1);
    frame.add(pa112);
    
    JButton b6=new JButton("Calculate % R and % S");
    b6.setFont(new Font("Helvetica",Font.BOLD,16)); b6.addActionListener(this);
    frame.add(b6);

    JPanel pa13=new JPanel();
    pa13.setBackground(new Color(255,220,190)); 
    lb2=new JLabel(" R % = ");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf12=new JTextField(5);
    tf12.setFont(new Font("Helvetica",Font.BOLD,14)); tf12.setEditable(false);
    pa13.add(lb2); pa13.add(tf12);
    lb3=new JLabel(" S % = ");
    lb3.setFont(new Font("Helvetica",Font.BOLD,16)); 
    tf13=new JTextField(5);
    tf13.setFont(new Font("Helvetica",Font.BOLD,14)); tf13.setEditable(false);
    pa13.add(lb3); pa13.add(tf13);
    frame.add(pa13);
// eq5
    JPanel pa14=new JPanel();
    pa14.setBackground(new Color(190,255,190));
    lb0=new JLabel("10 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa14.add(lb0);
    lb1=new JLabel(" eq5: Specific [α1]D Rotation of Enantiomer with One Chiral Impurity :  ");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    pa14.add(lb1);
    frame.add(pa14);
    
    JPanel pa141=new JPanel();
    pa141.setBackground(new Color(190,255,190));
    lb2=new JLabel(" Enantiomer Proportion =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf14=new JTextField(5);
    // Default example: (-171.1 - 0.1 * -21) / 0.9 = -169 / 0.9 = -187.8.
    tf14.setFont(new Font("Helvetica",Font.BOLD,14)); tf14.setText("0.9");
    pa141.add(lb2); pa141.add(tf14); 
    frame.add(pa141);
    
    JPanel pa142=new JPanel();
    pa142.setBackground(new Color(190,255,190));
    lb0=new JLabel("11 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa142.add(lb0);
    lb2=new JLabel(" Specific [αM]D of mix =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf15=new JTextField(5);
    tf15.setFont(new Font("Helvetica",Font.BOLD,14)); tf15.setText("-171.1");
    pa142.add(lb2); pa142.add(tf15); 
    lb1=new JLabel("º"); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16)); 
    pa142.add(lb1);
    frame.add(pa142);
    
    JPanel pa15=new JPanel();
    pa15.setBackground(new Color(190,255,190));
    lb2=new JLabel(" Known [α2]D impurity =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf16=new JTextField(5);
    tf16.setFont(new Font("Helvetica",Font.BOLD,14)); tf16.setText("-21");
    pa15.add(lb2); pa15.add(tf16); 
    lb1=new JLabel("º"); lb1.setFont(new Font("Helvetica",Font.BOLD,16)); pa15.add(lb1);
    frame.add(pa15);    
    JButton b10=new JButton("Calculate [α1]D");
    b10.setFont(new Font("Helvetica",Font.BOLD,16));  b10.addActionListener(this);
    frame.add(b10);

    JPanel pa17=new JPanel();
    pa17.setBackground(new Color(190,255,190));
    lb2=new JLabel("of Enantiomer =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf17=new JTextField(5);
    tf17.setFont(new Font("Helvetica",Font.BOLD,14)); tf17.setEditable(false);
    pa17.add(lb2); pa17.add(tf17);
    lb1=new JLabel("º"); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16)); 
    pa17.add(lb1);
    frame.add(pa17);
// Panel for eq6    
    JPanel pa171=new JPanel();
    pa171.setBackground(new Color(255,255,185));
    lb0=new JLabel("12 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa171.add(lb0);
    lb1=new JLabel(" eq6: Highest Specific [α]D Rotation of Mix of two Enantiomers :                                                     ");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    pa171.add(lb1);
    frame.add(pa171);
    
    JPanel pa172=new JPanel();
    pa172.setBackground(new Color(255,255,185));
    lb0=new JLabel("13 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa172.add(lb0);
    lb2=new JLabel(" Proportion major enantiomer =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf22=new JTextField(5);
    // Default example: -36 / (0.85 - 0.15) = -36 / 0.7 = -51.4.
    tf22.setFont(new Font("Helvetica",Font.BOLD,14)); tf22.setText("0.85");
    pa172.add(lb2); pa172.add(tf22); 
    frame.add(pa172);
    
    JPanel pa173=new JPanel();
    pa173.setBackground(new Color(255,255,185));
    lb2=new JLabel(" Specific [αM]D of mixture =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,14));
    tf23=new JTextField(5);
    tf23.setFont(new Font("Helvetica",Font.BOLD,14)); tf23.setText("-36");
    pa173.add(lb2); pa173.add(tf23); 
    lb1=new JLabel("º"); lb1.setFont(new Font("Helvetica",Font.BOLD,16)); pa173.add(lb1); 
    frame.add(pa173);  

    JButton b8=new JButton("Highest [α]D");
    b8.setFont(new Font("Helvetica",Font.BOLD,16));  b8.addActionListener(this);
    frame.add(b8);
    
    JPanel pa174=new JPanel();
    pa174.setBackground(new Color(255,255,185));
    lb2=new JLabel(" Highest [α]D =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf24=new JTextField(5);
    tf24.setFont(new Font("Helvetica",Font.BOLD,14)); tf24.setEditable(false);
    pa174.add(lb2); pa174.add(tf24);
    lb1=new JLabel("º"); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16)); 
    pa174.add(lb1);
    frame.add(pa174);
  // heading for eq7 and eq8
    JPanel pa175=new JPanel();
    pa175.setBackground(new Color(255,255,255));
    lb0=new JLabel("14 "); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa175.add(lb0);
    lb1=new JLabel(" Adjust [α1]D of enantiomer in mixture with chiral impurities or predict rotation of mix [αM]D :  ");
    lb1.setFont(new Font("Helvetica",Font.BOLD,20));
    pa175.add(lb1);
    frame.add(pa175);
//  eq7
    JPanel pa176=new JPanel();
    pa176.setBackground(new Color(255,200,200)); 
    lb0=new JLabel("15  eq7:"); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa176.add(lb0);
    lb2=new JLabel(" [αM],P1,[α2],P2,[α3],P3,[α4],P4,...");     // prompt box 
    lb2.setFont(new Font("Helvetica",Font.BOLD,14)); 
    tf18=new JTextField(20);
    // Default list: mix rotation -80 with P1 0.7, plus impurities 30 at 0.2 and -50 at 0.1; the
    // proportions sum to 1.
    tf18.setFont(new Font("Helvetica",Font.BOLD,14)); tf18.setText("-80,0.7,30,0.2,-50,0.1,"); 
    pa176.add(lb2); pa176.add(tf18); 
    frame.add(pa176);    
    
    JButton b9=new JButton("Predict [α1]D");
    b9.setFont(new Font("Helvetica",Font.BOLD,16));  b9.addActionListener(this);
    frame.add(b9);
    
    JPanel pa177=new JPanel();
    pa177.setBackground(new Color(255,200,200)); 
    lb2=new JLabel(" Adjusted [α1]D =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf19=new JTextField(5);
    tf19.setFont(new Font("Helvetica",Font.BOLD,14)); tf19.setEditable(false);
    pa177.add(lb2); pa177.add(tf19);
    lb1=new JLabel("º"); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16)); 
    pa177.add(lb1);
    frame.add(pa177);
//  eq8
    JPanel pa178=new JPanel();
    pa178.setBackground(new Color(255,170,255));  
    lb0=new JLabel("16  eq8:"); 
    lb0.setFont(new Font("Helvetica",Font.BOLD,20));
    pa178.add(lb0);
    lb2=new JLabel(" [α1],P1,[α2],P2,[α3],P3,[α4],P4,...");  // prompt box 
    lb2.setFont(new Font("Helvetica",Font.BOLD,14)); 
    tf25=new JTextField(20);
    // Default list: -100*0.7 + 30*0.2 + -50*0.1 = -70 + 6 - 5 = -69.0.
    tf25.setFont(new Font("Helvetica",Font.BOLD,14)); tf25.setText("-100,0.7,30,0.2,-50,0.1,"); 
    pa178.add(lb2); pa178.add(tf25); 
    frame.add(pa178);
    
    JButton b11=new JButton("Predict [αM]D");
    b11.setFont(new Font("Helvetica",Font.BOLD,16));  b11.addActionListener(this);
    frame.add(b11);    
    
    JPanel pa179=new JPanel();
    pa179.setBackground(new Color(255,170,255)); 
    lb2=new JLabel(" [αM]D of mix =");
    lb2.setFont(new Font("Helvetica",Font.BOLD,16));
    tf26=new JTextField(5);
    tf26.setFont(new Font("Helvetica",Font.BOLD,14)); tf26.setEditable(false);
    pa179.add(lb2); pa179.add(tf26);
    lb1=new JLabel("º"); 
    lb1.setFont(new Font("Helvetica",Font.BOLD,16)); 
    pa179.add(lb1);
    frame.add(pa179);
    
    // EXIT_ON_CLOSE and windowClosing both end the program when the window is closed.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(1000,720);
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
    // Applied after the frame is shown; this matches ontop's initial value of 1.
    frame.setAlwaysOnTop(true);   

   } // END of polarimetry
   
   /**
    * Picks a branch from the action command, which for these buttons is their label text. Renaming
    * a button therefore needs the matching literal here changed too. The == comparison matches
    * because the command is the same literal string passed to the button's constructor. Each
    * branch is a separate if and returns early after writing an error marker.
    */
   public void actionPerformed(ActionEvent e)
   {
    String command = e.getActionCommand();
    
    if( command == "Calculate [α]D" )
    { try
     {    
    // Each input is read into temp, en dashes become hyphens, and an empty field shows "Error". In
    // this branch only, a non-numeric value throws a NumberFormatException, which the catch below
    // prints.
    temp= tf1.getText(); replaceminus();
    if(temp.length()==0) {tf1.setText("Error"); tf1.requestFocus(); return;}
    System.out.println("temp length="+temp.length());
    ad=Double.valueOf(temp).doubleValue(); System.out.println("alphaD = "+ad);

    temp= tf2.getText(); replaceminus();
    if(temp.length()==0) {tf2.setText("Error"); tf2.requestFocus(); return;}
    dm=Double.valueOf(temp).doubleValue(); System.out.println("length cell (dm) = "+dm);

    temp= tf3.getText(); replaceminus();
    if(temp.length()==0) {tf3.setText("Error"); tf3.requestFocus(); return;}
    gpml=Double.valueOf(temp).doubleValue(); System.out.println("g/ml = "+gpml);

    // Path length and concentration must both be positive. The negated form also rejects NaN,
    // because every comparison with NaN is false.
    if(!(dm>0 && gpml>0)) {tf4.setText("Error"); tf4.requestFocus(); return;}

   // Specific rotation is the observed rotation divided by (dm * g/ml), rounded to the chosen
   // number of places.
   roff=ad/(dm*gpml); deci=precision; roundoff();
   alphaD=x1;
         
   System.out.println("[Alpha]D = "+alphaD);
   tf4.setText(""+alphaD);
   
   
   }catch(Exception ef) {System.out.println(ef);}
      } // end calc. alpha D
   
    
    //Calculate optical purity
    if( command == "Calculate % Optical Purity" ) 
    {
    // Optical purity compares the sample's specific rotation with the highest known value for the
    // pure enantiomer.
    temp= tf5.getText(); replaceminus();
    if(temp.length()==0) {tf5.setText("Error"); tf5.requestFocus(); return;}
    ad=Double.valueOf(temp).doubleValue(); System.out.println("AlphaD sample = "+ad);
    temp= tf6.getText(); replaceminus();
    if(temp.length()==0) {tf6.setText("Error"); tf6.requestFocus(); return;}
    mad=Double.valueOf(temp).doubleValue(); 
    // The reference rotation is the divisor, so zero is refused.
    if(mad==0) {tf6.setText("Error"); tf6.requestFocus(); return;}
    // The sample and the reference must share a sign, and the reference must be at least as large
    // in magnitude, so purity stays within 0 to 100. The error appears in the result field while
    // focus moves to the reference field. A sample of 0 passes both checks and gives 0.
    if(ad<0 && mad>ad) {tf7.setText("Error"); tf6.requestFocus(); return;}
    if(ad>0 && mad<ad) {tf7.setText("Error"); tf6.requestFocus(); return;}
    System.out.println("max. alphaD enantiomer known = "+mad);

    roff=ad/mad*100.00; deci=precision; roundoff();
    opticalpure=x1;         
    System.out.println("% Optical purity = "+opticalpure);
    tf7.setText(""+opticalpure);
   } // end Calculate optical purity
   // calc. ee from %
   if( command == "Calculate ee" ) 
   {
    temp= tf8.getText(); replaceminus();
    // An empty field gets a range hint instead of "Error".
    if(temp.length()==0) {tf8.setText(">=50"); tf8.requestFocus(); return;}
    ad=Double.valueOf(temp).doubleValue(); System.out.println("percent more abundant enantiomer = "+ad);
    // Only 50 to 100 is accepted: 50% gives ee 0 and 100% gives ee 100. For example, 75 gives (75
    // - 50) / 50 * 100 = 50.0. Out-of-range input replaces the typed value with a hint.
    if(ad>=50 && ad<=100)
    {roff=(ad-50)/50.00*100; deci=precision; roundoff();
    pee=x1;
    System.out.println("% ee = "+pee);
    tf9.setText(""+pee);
    }else{tf9.setText("Error");tf8.setText("50 > 100");tf8.requestFocus();}
   } // end Calculate ee
   // calc. % dominant enantiomer from ee
   if( command == "Calculate % Dominant Enantiomer" ) 
   {
    temp= tf20.getText(); replaceminus();
    if(temp.length()==0) {tf20.setText("0 to 100"); tf20.requestFocus(); return;}
    ad=Double.valueOf(temp).doubleValue(); System.out.println("ee percent = "+ad);
    if(ad>=0 && ad<=100)
    {roff=ad*50.00/100+50; deci=precision; roundoff();
    pee=x1;
    System.out.println("% dominent enantiomer = "+pee);
    tf21.setText(""+pee);
    }else{tf21.setText("Error");tf20.setText("0 to 100");tf20.requestFocus();}
   } // end Calculate % dominant enantiomer
   // predict M from P1 and alpha 1
   if( command == "Find" ) 
   { 
    // The dominant share must lie in [0.5, 1]; 0.5 gives a rotation of 0.
    temp= tf27.getText();         //proportion of known dominant enantiomer
    if(temp.length()==0) {tf27.setText("Error"); tf27.requestFocus(); return;}
    pan=Double.valueOf(temp).doubleValue(); if(pan>1 || pan<0.5) {tf27.setText("Error"); tf27.requestFocus(); return;}
    System.out.println(" proportion of dominant enantiomer of two in mix = "+pan);
    // Minor share. With 0.85 the double result is close to, but not exactly, 0.15; the final
    // rounding hides this.
    pgn=1.0000-pan;

    temp= tf28.getText(); replaceminus();       // measured mix alphaD
    if(temp.length()==0) {tf28.setText("Error"); tf28.requestFocus(); return;}
    mad=Double.valueOf(temp).doubleValue(); 
    System.out.println("measured [α]D for mix of enantiomers by polarimeter = "+mad);
    // the minor enantiomer has the opposite rotation
    roff=pan*mad+pgn*(-mad); deci=precision; roundoff();
    System.out.println("[αM]D of mixture = "+x1);
    // pan*mad - pgn*mad equals (2*pan - 1)*mad, so P1 = 1 returns the entered rotation unchanged
    // and P1 = 0.5 returns 0.
    tf29.setText(""+x1);
      
    } //// end predict M from P1 and alpha 1
    
   
   if( command == "Calculate % R and % S" ) 
   {
    temp= tf10.getText(); replaceminus();
    if(temp.length()==0) {tf10.setText("Error"); tf10.requestFocus(); return;}
    // Sample's specific rotation b in the %S formula.
    ad=Double.valueOf(temp).doubleValue(); System.out.println("percent neg or + AlphaD of sample = "+ad);
    temp= tf11.getText();  replaceminus();
    if(temp.length()==0) {tf11.setText("Error"); tf11.requestFocus(); return;}
    mad=Double.valueOf(temp).doubleValue(); 
    // The pure-S rotation a is doubled to form the divisor, so zero is refused.
    if(mad==0) {tf11.setText("Error"); tf11.requestFocus(); return;}
    System.out.println("max AlphaD of S = "+mad);
    // %S = (b + a) / (2a) * 100: b = a gives 100, b = -a gives 0 and b = 0 gives 50. A result
    // outside 0 to 100 means |b| is larger than |a| and is rejected before anything is shown.
    roff=(ad+mad)/(2*mad)*100.00; deci=precision; roundoff();
    System.out.println("% S = "+x1);
    if(x1>100 || x1<0)  {tf13.setText("Error"); tf10.requestFocus(); return;}
    // R is 100 minus the rounded S and is rounded again to remove floating error; 100 - 72.9 gives
    // 27.099999999999994, which roundoff turns into 27.1.
    tf13.setText(""+x1); x1=100-x1;
    roff=x1; deci=precision; roundoff();
    System.out.println("% R = "+x1);
    if(x1>100 || x1<0)  {tf12.setText("Error"); tf10.requestFocus(); return;}
    tf12.setText(""+x1);
   } // end calc. 
   
   /////////// MAX alpha D from alpha M and % p
  if( command == "Highest [α]D" ) 
   { 
    temp= tf22.getText();           //proportion of dominant enantiomer
    replaceminus();
    if(temp.length()==0) {tf22.setText("Error"); tf22.requestFocus(); return;}
    // P1 is the major share and must lie in (0.5, 1], where the divisor P1 - (1 - P1) is positive.
    pan=Double.valueOf(temp).doubleValue(); if(pan>1 || pan<=0.5) {tf22.setText("Error"); tf22.requestFocus(); return;}
    System.out.println(" proportion of dominant enantiomer of two in mix = "+pan);
    pgn=1.0000-pan;

    temp= tf23.getText(); replaceminus();
    if(temp.length()==0) {tf23.setText("Error"); tf23.requestFocus(); return;}
    mad=Double.valueOf(temp).doubleValue(); 
    System.out.println("measured [α]D for mix of enantiomers by polarimeter = "+mad);

    // Solves eq6 for the pure rotation: the mix rotation divided by the excess P1 - P2. The result
    // keeps the sign of the measured mix.
    roff=mad/(pan-pgn); deci=precision; roundoff();
    System.out.println("maximum [α]D of either enantiomer = "+x1);
    tf24.setText(""+x1);
    
    } //// end MAX from alpha M and %
   /////////// alpha 1 from alpha M and % p and %(-)
    if( command == "Calculate [α1]D" ) 
   { 
    temp= tf14.getText();           //proportion of enantiomer
    if(temp.length()==0) {tf14.setText("Error"); tf14.requestFocus(); return;}
    // The proportion must lie in (0, 1]. Zero is excluded because it is the divisor below. With 1
    // there is no impurity, and the result equals the mix rotation.
    pan=Double.valueOf(temp).doubleValue(); if(pan>1 || pan<=0) {tf14.setText("Error"); tf14.requestFocus(); return;}
    System.out.println(" proportion of enantiomer = "+pan);
    pgn=1.0000-pan; // the other component

    temp= tf15.getText(); replaceminus();
    if(temp.length()==0) {tf15.setText("Error"); tf15.requestFocus(); return;}
    mad=Double.valueOf(temp).doubleValue(); 
    System.out.println("measured [α]D for enantiomer by polarimeter = "+mad);

    temp= tf16.getText(); replaceminus();
    if(temp.length()==0) {tf16.setText("Error"); tf16.requestFocus(); return;}
    // Known specific rotation of the chiral impurity, weighted by the remaining share pgn.
    y1=Double.valueOf(temp).doubleValue();
    System.out.println("known [α]D for chiral impurity = "+y1);

    // eq5 solved for the enantiomer: subtract the impurity's contribution P2*[α2] from the mix,
    // then divide by P1.
    roff=(mad-pgn*y1)/pan; deci=precision; roundoff();
    System.out.println("predicted [α]D of enantiomer without impurity = "+x1);
    tf17.setText(""+x1);
    } //// end calc. pure alphaD from impurity and % 
    
    ///////////PREDICT alphaD1 from M,P1,alphaD2,P2,alphaD3,P3,...
    if( command == "Predict [α1]D" ) 
    { 
    // The eq7 input is a comma list of value/proportion pairs. The first value is the mix rotation
    // [αM], not a component rotation.
    temp= tf18.getText(); replaceminus();
    if(temp.length()==0) {tf18.setText("Error"); tf18.requestFocus(); return;}  //format M,P1,alphaD2,P2,alpha3,P3,
    ok=0;
    // Removes every space, one per pass, so "-80, 0.7" becomes "-80,0.7".
    while(ok==0) // remove spaces
     {
      a1=temp.indexOf(" ");
      if(a1>=0)
       {
        temp=(temp.substring(0,a1))+temp.substring(a1+1,temp.length());
       } else ok=1;
     }
    // The appended comma makes the last pair end in a comma even when the user left it off. The
    // loop below collapses the resulting ",," and any other repeated commas down to one.
    temp=temp+",";   //add last comma to user data.
    ok=0;
    while(ok==0)
     {     
    a1=temp.indexOf(",,");    //replace extra blank comma
    if(a1>=0)
    {temp = (temp.substring(0, a1))  + temp.substring(a1 + 1, temp.length()); }
    else ok=1;
     }
    // The cleaned list is written back so the user sees exactly what was parsed.
    tf18.setText(temp);
    i=0; ok=0;
    // ex. "-171.6,0.75,-31.5,0.25,"
    while(ok==0) //format M P1 alpha2 P2 alpha3 P3 etc.
    {      a1=temp.indexOf(",");
           // Each pass takes "value," and then requires "proportion,". a1 > 0 means a non-empty
           // value before the comma, so a leading comma or an empty remainder ends the loop. Trace
           // "-80,0.7,30,0.2,": pass 1 sets M=-80 and penan[1]=0.7, pass 2 sets alpha[2]=30 and
           // penan[2]=0.2, then temp is empty and parsing ends with i=2.
           if(a1>0)
           {i++;
            data1=temp.substring(0,a1);    // parse next chunk to double numbers
            temp=temp.substring(a1+1);
            b1=temp.indexOf(",");
            if(b1>0)
            {  data2=temp.substring(0,b1);    
            temp=temp.substring(b1+1);               
            System.out.println(i+")  data1="+data1+"  data2="+data2);           
            // The first pair fills M and P1. Each later pair fills alpha[i] and penan[i] at the
            // same index, so the sums below can pair them by index.
            if(i==1) {M=Double.valueOf(data1).doubleValue(); penan[i]=Double.valueOf(data2).doubleValue();}  // M
            else         {alpha[i]=Double.valueOf(data1).doubleValue(); penan[i]=Double.valueOf(data2).doubleValue();}  //alphai each comp, percent p's
            } else {tf18.setText("Error"); tf18.requestFocus(); return;}} // comma stop; a value with no proportion is an error
           else ok=1; // stop end
   } //// end while string parse ok
  System.out.println("i = "+i); // no: elements
  // calc. alphaD 1 from user data arrays
  ad=0; x2=0;   //init
  // At least one impurity pair is needed after the mix pair; a single pair or nothing parsed is an
  // error.
  if(i<=1) {tf18.setText("Error"); tf18.requestFocus(); return;}     
  // ad accumulates the sum of Pi*[αi] over the impurities (i from 2), and x2 accumulates their
  // proportions.
  for(w=2;w<=i; w++)  {ad = ad+(penan[w]*alpha[w]);  x2=x2+penan[w];}
  
     // All proportions, P1 included, must sum to 1 within 1e-6, which absorbs floating error such
     // as 0.7 + 0.2 + 0.1.
     if(Math.abs((x2+penan[1])-1)<0.000001)
      {    
      // eq7: [α1] = ([αM] - sum) / P1. The default list gives (-80 - (6 - 5)) / 0.7 = -115.7.
      roff=(M-ad)/penan[1]; deci=precision; roundoff();
      tf19.setText(""+x1);
      }else{tf19.setText("error P's"); System.out.println("P's not equal to 1 but "+(x2+penan[1]));}
      } //// end predict alpha1 from M alphai pi n...
    
    ///////////PREDICT M from alphaD1,P1,alphaD2,P2,alphaD3,P3,...
    if( command == "Predict [αM]D" ) 
    { 
    // eq8 uses the same list format as eq7, but every pair is a component rotation and its
    // proportion, stored from index 1.
    temp= tf25.getText(); replaceminus();
    if(temp.length()==0) {tf25.setText("Error"); tf25.requestFocus(); return;}  //format alphaD1,P1,alphaD2,P2,alpha3,P3,
    ok=0;
    while(ok==0) // remove spaces
     {
      a1=temp.indexOf(" ");
      if(a1>=0)
       {
        temp=(temp.substring(0,a1))+temp.substring(a1+1,temp.length());
       } else ok=1;
     }
    temp=temp+",";   //add last comma to user data.
    ok=0;
    while(ok==0)
     {     
    a1=temp.indexOf(",,");    //replace extra blank comma
    if(a1>=0)
    {temp = (temp.substring(0, a1))  + temp.substring(a1 + 1, temp.length()); }
    else ok=1;
     }
    // Shows the cleaned list, as eq7 does.
    tf25.setText(temp);
    i=0; ok=0;
    // ex. "-171.6,0.75,-31.5,0.25,"
    while(ok==0) //format alpha1 P1 alpha2 P2 alpha3 P3 etc.
    {      a1=temp.indexOf(",");
           // The same pair-by-pair parse as eq7, without the special first pair.
           if(a1>0)
           {i++;
            data1=temp.substring(0,a1);    // parse next chunk to double numbers
            temp=temp.substring(a1+1);
            b1=temp.indexOf(",");
            if(b1>0)
            {  data2=temp.substring(0,b1);    
            temp=temp.substring(b1+1);               
            System.out.println(i+")  data1="+data1+"  data2="+data2);           
            {alpha[i]=Double.valueOf(data1).doubleValue(); penan[i]=Double.valueOf(data2).doubleValue();}  //alphai each comp, percent p's
            } else {tf25.setText("Error"); tf25.requestFocus(); return;}} // comma stop; a value with no proportion is an error
           else ok=1; // stop end
   } //// end while string parse ok
  System.out.println("i = "+i);
  // M is reused here as the accumulated mix rotation rather than a parsed input.
  M=0;x2=0;
  //M=sum PiAi
  for(w=1;w<=i; w++) {M = M+(penan[w]*alpha[w]); x2=x2+penan[w];}
 // Same 1e-6 tolerance as eq7, written as a negated greater-than. When no pairs were parsed, x2
 // stays 0 and "error P's" is shown.
 if(!(Math.abs(x2-1)>0.000001))
  { 
  System.out.println("M = "+M);
  roff=M; deci=precision; roundoff(); tf26.setText(""+x1);
  } else {tf26.setText("error P's"); System.out.println("P's not equal to 1 ");}
      } //// end predict M from alphai pi n...
   
 
    
    
    
    
// Restores every input to its constructor default and blanks every result. The precision and
// on-top selections keep their current state.
if( command == "Reset All" )   
{     
    tf1.setText("-1.369");
    tf2.setText("1");
    tf3.setText("0.008");
    
    // optical purity
    tf5.setText("80");
    tf6.setText("120");
    // ee percent
    tf8.setText("80");
    // % R and S
    tf10.setText("51");
    tf11.setText("111");
    // Predict alpha 1
    tf14.setText("0.9");
    tf15.setText("-171.1");
    tf16.setText("-21");
    tf18.setText("-80,0.7,30,0.2,-50,0.1,");
    tf25.setText("-100,0.7,30,0.2,-50,0.1,");
    // ee to % dominant enantiomer
   tf20.setText("80");
   
   // highest alphaD
    tf22.setText("0.85");
    tf23.setText("-36");
   // optical rotation
   tf27.setText("0.85");
    tf28.setText("-36");
 // clear results
tf4.setText("");    
tf7.setText("");
    tf9.setText("");
    tf12.setText("");
    tf13.setText("");
    tf17.setText("");
    tf19.setText("");
    tf21.setText("");
    tf24.setText("");
    tf26.setText("");
    tf29.setText("");
}     
if( command == "Formulas" ) 
   { 

  // Disposes the previous notes dialog so only one exists at a time. The assignment fflag=1 is
  // outside the if, so it runs on every press.
  if(fflag==1) wd8.dispose(); fflag=1;
   // The notes text restates the formulas used by the branches above, one per line with CRLF line
   // ends.
   notetext= "Formulas (eq1), A, B, C, and D from website:\r\n";       // formulas (eq1), A, B, C, and D from website.
  notetext=notetext+"https://chem.libretexts.org/Bookshelves/Organic_Chemistry/Map%3A_Organic_Chemistry_(Wade)/06%3A_Stereochemistry/6.07%3A_Optical_Activity \r\n\r\n";
  notetext=notetext+"(eq1) [α]D = specific rotation = α / (L * c), where α = observed rotation, L = length in dm of tube, c = concentration chemical (g/ml)\r\n\r\n";
  notetext=notetext+"(A) % Optical purity = [α]D of sample mix / [α]D of enantiomer pure x 100\r\n";
  notetext=notetext+"(B) % Enantiomeric excess = ee% = (% dominant enantiomer - 50) x 100 / 50\r\n";
  notetext=notetext+"(C) % S or R from ee% = %R/S = ee% x 50 / 100 + 50\r\n";
  notetext=notetext+"(D) % S enantiomer = (b+a)/(2a)x100, where b = sample's specific rotation ([α]D), a = [α]D of S enantiomer pure.\r\n";
  notetext=notetext+"    % R enantiomer is 100 - % S enantiomer. \r\n\r\n"; 
  
  notetext=notetext+"Marlow derivative formulas:\r\n[α1]D = specific rotation of enantiomer given proportions and [α2]D of chiral impurity.\r\n";
  notetext=notetext+"(eq4) P1 = ([αM]D - [α2]D) / ([α1]D - [α2]D) where P1 is proportion (x100 = %)\r\n";
  notetext=notetext+"(eq6) [α1]D for pure enantiomer in mix of two from [αM]D of mix and proportion (P1) of dominant enantiomer:\r\n";
  notetext=notetext+"    [α1]D = [αM]D / (P1 - (1 - P1))\r\n";
  notetext=notetext+"(eq5) [α1]D = ([αM] - (P2 * [α2]))/P1, where [αM]D is of mixture, P1 = proportion enantiomer, P2 = proportion chiral impurity.\r\n";
  notetext=notetext+"The chiral impurity can also be the opposite enantiomer, but then the [α]D of the enantiomer is the same but opposite.\r\n";
  notetext=notetext+"The extended formula is:\r\n(eq7) [α1]D = ([αM]D - Ʃ i=2 to n (Pi * [αi]D))/P1 where Pi is proportion of each compound i\r\n";
  notetext=notetext+"(eq8) [αM]D = Ʃ i=1 to n (Pi * [αi]D) where Pi is proportion of compound i\r\n\r\n";
  notetext=notetext+"Marlow et al. 2026. Polarimetry equations and software for characterizing semiochemical enantiomers of insects. Environ.\r\n";
   notetext=notetext+"     Entomol. 55(3):1. get pdf at https://www.polarimetry-tools.example/pdf/Marlow et al. 2026 Environ. Entomol. 55_1.pdf\r\n";
  notetext=notetext+"web program: https://www.polarimetry-tools.example/polarimetry.htm; java download: https://www.polarimetry-tools.example/polarimetry.jar\r\n\r\n";
  notetext=notetext+"(c) 2021 by A. Marlow.              use [X] icon at top right to close notes.\r\n";       
  // The dialog is owned by frame and is not modal, so the calculator stays usable while the notes
  // are open.
  wd8 = new JDialog(frame,"Notes on Calculations and Equations:");     
  wd8.setBounds(0,0,870,625);
  wd8.setLayout(new FlowLayout(FlowLayout.LEFT));
  wd8.setBackground(new Color(220,220,220));
  JPanel pa8=new JPanel();            
  pa8.setBackground(new Color(100,255,255));       
  // The text area is editable, but nothing reads it back; any edits are lost when the dialog is
  // rebuilt.
  jtx = new JTextArea(3,74); // text area rows and columns
  jtx.setFont(new Font("Helvetica",Font.PLAIN,14));             
  jtx.setText(notetext); jtx.setEditable(true); jtx.setLineWrap(true);             
  pa8.add(jtx);             
  wd8.add(pa8);                             
  wd8.setVisible(true);
  
   } // end formulas
   
   
    } // end buttons
   
    /**
     * Replaces every en dash in temp with an ASCII hyphen-minus so that values pasted from
     * formatted text parse with Double.valueOf. It works on the shared temp, ok and a1 fields and
     * overwrites their previous values. An empty temp passes through unchanged.
     */
    public void replaceminus()
  {      
     ok=0;
       while(ok==0) // EN dash
          {
           a1=temp.indexOf("–");    // en dash char (8211)
           if(a1>=0)
            {
                temp=(temp.substring(0,(a1)))+"-"+temp.substring(a1+1,temp.length());
            } else ok=1;
          }
  }
 
   
   
   
   /**
    * Rounds roff to deci decimal places and leaves the result in x1. Math.round rounds halves
    * toward positive infinity. With deci 1, -171.125 becomes -1711.25, then -1711, then -171.1,
    * and 0.25 becomes 2.5, then 3, then 0.3. roff is left multiplied by the scale, so callers read
    * only x1.
    */
   public void roundoff()
  {   
         double powr=Math.pow(10,deci);  // number of decimal places
         roff=roff*powr;
         x1=Math.round(roff);
         x1=x1/powr;
  }
    
   /**
    * Both radio groups share this handler, which branches on the label of the checkbox whose state
    * changed. Labels must therefore stay distinct across the two groups.
    */
   public void itemStateChanged(ItemEvent e1)
  {            
   temp1 = (((Checkbox)e1.getItemSelectable()).getLabel());
   if(temp1.equals("ON Top"))
   {
    System.out.println("ON Top");
    // Keeps ontop in step with the window's actual always-on-top state.
    ontop=1; frame.setAlwaysOnTop(true);
   } else
   if(temp1.equals("NOT on Top"))
   {
    System.out.println("NOT on Top");
    ontop=0; frame.setAlwaysOnTop(false);
   }
   else
   if(temp1.equals("1"))
   {
    // Precision changes only affect calculations run after this point.
    precision=1;
    System.out.println("decimal precision = "+precision);
   }
   else
   if(temp1.equals("2"))
   {
    precision=2;
    System.out.println("decimal precision = "+precision);
   }
   
  }

   /**
    * Closing the window ends the program; the frame's EXIT_ON_CLOSE setting has the same outcome.
    */
   public void windowClosing(WindowEvent e) 
   {System.exit(0);} 
   
   /**
    * The remaining WindowListener methods are required by the interface and do nothing.
    */
   public void windowClosed(WindowEvent e) {}

   public void windowOpened(WindowEvent e) {}
   
   public void windowIconified(WindowEvent e) {}

   public void windowDeiconified(WindowEvent e) {}

   public void windowActivated(WindowEvent e) {}

   public void windowDeactivated( WindowEvent e ) { }
   
   /**
    * Entry point; the constructor builds and shows the frame itself, so nothing else is needed
    * here.
    */
   public static void main(String[] args)
   {
    new polarimetry();
   }
}
