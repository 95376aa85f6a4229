/*
 * Builds the result screen. After going full screen, it loads a banner into adView and handles the
 * interstitial. It then fills six text views: one with a stored name and an emoji, and five with
 * sentences picked at random from the boy or girl arrays, chosen by a stored integer. It also
 * turns the path of an image file in an app-named folder on external storage into a content URI
 * and gives it to four share buttons, each ShareClickListener told apart by a tag. The phrase and
 * emoji arrays are instance fields, so they are filled when the object is built, before onCreate
 * reads them. A back press shows the static interstitial if one exists and otherwise finishes the
 * activity.
 */
package com.mivora.nik.yournamefact;

import app.ads.ClickDispatcher;
import app.ads.InterstitialFullScreenCallback;
import app.ads.InterstitialLoadCallback;
import app.ads.ShareClickListener;

import adsdk.AdRequestSpec;
import adsdk.AdSizes;
import adsdk.AdViewBase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;

import compat.BaseCompatActivity;

import core.TaggedCallback;

import interstitial.Interstitial;

import provider.RootPathStrategy;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Random;

public class MainActivity2 extends BaseCompatActivity {
    /**
     * Taken from the layout in onCreate and given a request right away.
     */
    public AdView adView;
    /**
     * Static and not assigned in this class; both onCreate and onBackPressed branch on whether it
     * is null.
     */
    public static Interstitial interstitialAd;

    public String subject;
    /**
     * Points at a StatusImage folder inside a folder named after app_name at the root of external
     * storage. It is created in onCreate if missing, and the share URI names a1.jpg inside it.
     */
    public File statusDir;
    public TextView quoteViewOne,quoteViewTwo,quoteViewThree,quoteViewFour,quoteViewFive,quoteViewSix;
    public ImageView facebookShareImage,instagramShareImage,generalShareImage,whatsappShareImage;
    public final MainActivity2 context = this;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        supportActionBar().hide();

        //full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);



        adView=findViewById(R.id.adView);
        // The banner request uses the same recipe as loadInterstitialAd: a tagged callback with 9
        // wrapped in an AdRequestSpec.
        TaggedCallback requestBuilder = new TaggedCallback(9);
        AdRequestSpec adRequest = new AdRequestSpec(requestBuilder);
        adView.a(adRequest);

        AdViewBase extraAdView = new AdView(this);
        extraAdView.setAdSize(AdSizes.STANDARD);
        extraAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");


        loadInterstitialAd(this);
        if (interstitialAd != null) {
            // Tag 1 is used here, against 0 in MainActivity, and the callback is attached before
            // show so it is present for the show's events.
            interstitialAd.setFullScreenCallback(new InterstitialFullScreenCallback(this, 1));
            interstitialAd.show(context);

        } else {
            loadInterstitialAd(this);
        }

        RelativeLayout layout = findViewById(R.id.relLayout);

        // Get the instances from XML
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        quoteViewOne = findViewById(R.id.messageView);


        facebookShareImage=findViewById(R.id.shareButton3);

        whatsappShareImage=findViewById(R.id.shareButton6);
        instagramShareImage=findViewById(R.id.shareButton4);
        generalShareImage=findViewById(R.id.shareButton5);

        // With an app name N, the folder is <external root>/N/StatusImage. mkdirs creates N as
        // well when it does not exist yet.
        statusDir=new File(Environment.getExternalStorageDirectory(),context.getResources().getString(R.string.app_name) +File.separator+"StatusImage");
        if(!statusDir.exists()){
            statusDir.mkdirs();
        }
        // Only a path is built here; a1.jpg is not created or written, and the URI below comes
        // from the name alone.
        String path=statusDir.getPath()+File.separator+"a1.jpg";
        File image= new File(path);

        // Build the content URI of the image from the most specific configured provider root.
        RootPathStrategy pathStrategy = FileProvider.c(0, context,"lazzy.lover.liker.provider");
        String canonicalPath;
        try {
            // The canonical form resolves symbolic links and . or .. parts, so the prefix test
            // against each root compares like with like. An IOException becomes an
            // IllegalArgumentException that ends onCreate.
            canonicalPath = image.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + image);
        }
        // Among the roots that contain the file, the one with the longest path wins. With roots /a
        // and /a/b, the file /a/b/c.jpg maps to /a/b. Because the length test is strict, a tie
        // keeps the root met first in the map's iteration order.
        Map.Entry<String, File> mostSpecificRoot = null;
        for (Map.Entry<String, File> root : pathStrategy.roots.entrySet()) {
            String rootPath = root.getValue().getPath();
            if (RootPathStrategy.isUnderRoot(canonicalPath, rootPath)
                    && (mostSpecificRoot == null || rootPath.length() > mostSpecificRoot.getValue().getPath().length())) {
                mostSpecificRoot = root;
            }
        }
        // Without a containing root onCreate throws, so the activity can only start if a
        // configured root covers statusDir.
        if (mostSpecificRoot == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }
        String rootPath = mostSpecificRoot.getValue().getPath();
        boolean endsWithSlash = rootPath.endsWith("/");
        int rootLength = rootPath.length();
        // The relative part begins after the root and its separator. Root /x/files has length 8,
        // so substring(9) of /x/files/a1.jpg gives a1.jpg. A root that already ends in / skips
        // only its own length.
        String relativePath = canonicalPath.substring(!endsWithSlash ? rootLength + 1 : rootLength);
        // The root name is fully encoded, while the relative path keeps its / separators. Root
        // name r with path d/a1.jpg becomes r/d/a1.jpg.
        String encodedPath = Uri.encode(mostSpecificRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
        Uri imageUri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build();

        quoteViewTwo = findViewById(R.id.messageView2);


        quoteViewThree = findViewById(R.id.messageView3);

        quoteViewFour = findViewById(R.id.messageView4);


        quoteViewFive = findViewById(R.id.messageView5);

        quoteViewSix = findViewById(R.id.messageView6);


        // Each index comes from its own Random and is bounded by its array's length, so it is
        // always in range. nextInt would throw on an empty array, but every array here is a
        // non-empty literal. All ten indexes are drawn, though only one gender's five are used.
        Random randomBoyPhrase = new Random();
        int boyPhraseIndex = randomBoyPhrase.nextInt(boyPhrases.length);

        Random randomBoyDescription = new Random();
        int boyDescriptionIndex = randomBoyDescription.nextInt(boyDescriptions.length);

        Random randomBoyQuality = new Random();
        int boyQualityIndex = randomBoyQuality.nextInt(boyQualities.length);

        Random randomBoyCompliment = new Random();
        int boyComplimentIndex = randomBoyCompliment.nextInt(boyCompliments.length);

        Random randomBoyTrait = new Random();
        int boyTraitIndex = randomBoyTrait.nextInt(boyTraits.length);


        Random randomGirlPhrase = new Random();
        int girlPhraseIndex = randomGirlPhrase.nextInt(girlPhrases.length);

        Random randomGirlDescription = new Random();
        int girlDescriptionIndex = randomGirlDescription.nextInt(girlDescriptions.length);

        Random randomGirlQuality = new Random();
        int girlQualityIndex = randomGirlQuality.nextInt(girlQualities.length);

        Random randomGirlCompliment = new Random();
        int girlComplimentIndex = randomGirlCompliment.nextInt(girlCompliments.length);

        Random randomGirlTrait = new Random();
        int girlTraitIndex = randomGirlTrait.nextInt(girlTraits.length);

        subject=getResources().getString(R.string.app_name);

        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // 1 selects the girl arrays. Any other value, including the default 0 when the key is
        // absent, selects the boy arrays.
        int gender = prefs.getInt("DatabaseFlag3", 0);
        if (gender == 1) {
            // The five lower views take phrase, description, quality, compliment and trait, in
            // that order, from the same gender's arrays.
            quoteViewTwo.setText(girlPhrases[girlPhraseIndex]);
            quoteViewThree.setText(girlDescriptions[girlDescriptionIndex]);
            quoteViewFour.setText(girlQualities[girlQualityIndex]);
            quoteViewFive.setText(girlCompliments[girlComplimentIndex]);
            quoteViewSix.setText(girlTraits[girlTraitIndex]);
            Random randomEmojiSource = new Random();
            int randomEmoji = randomEmojiSource.nextInt(girlEmojis.length);
            // The first view shows the string stored under Stringgggg, read from the same
            // preferences file as prefs, or ff when it is missing. One emoji is appended. Every
            // value in these arrays is above 65535, so Character.toChars returns a surrogate pair
            // of two chars for each.
            quoteViewOne.setText(getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("Stringgggg", "ff") + new String(Character.toChars(girlEmojis[randomEmoji])));
        } else {
            quoteViewTwo.setText(boyPhrases[boyPhraseIndex]);
            quoteViewThree.setText(boyDescriptions[boyDescriptionIndex]);
            quoteViewFour.setText(boyQualities[boyQualityIndex]);
            quoteViewFive.setText(boyCompliments[boyComplimentIndex]);
            quoteViewSix.setText(boyTraits[boyTraitIndex]);
            Random randomEmojiSource = new Random();
            // This branch draws its emoji from boyEmojis. The other branch uses girlEmojis.
            int randomEmoji = randomEmojiSource.nextInt(boyEmojis.length);
            quoteViewOne.setText(getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("Stringgggg", "ff") + new String(Character.toChars(boyEmojis[randomEmoji])));
        }

        // All four share buttons get the same imageUri and are told apart by tags 0 to 3, in the
        // order the listeners are set.
        generalShareImage.setOnClickListener(new ShareClickListener(this, imageUri, 0));

        whatsappShareImage.setOnClickListener(new ShareClickListener(this, imageUri, 1));

        instagramShareImage.setOnClickListener(new ShareClickListener(this, imageUri, 2));

        facebookShareImage.setOnClickListener(new ShareClickListener(this, imageUri, 3));

        ImageView profileImage=findViewById(R.id.shareButton1);
        // This button gets ClickDispatcher with tag 0 and, unlike the share buttons, no URI.
        profileImage.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // This check runs after the default back handling. When an ad is present, it is shown and
        // finish is not called here; when absent, finish ends the activity.
        if (interstitialAd != null) {
            interstitialAd.show(context);
        } else {
            finish();
        }
    }
    /**
     * Same request recipe and unit string as MainActivity's loader, but with
     * InterstitialLoadCallback tag 1. The outcome reaches only that callback.
     */
    public static void loadInterstitialAd(Activity context) {
        TaggedCallback builder = new TaggedCallback(9);
        AdRequestSpec adRequest = new AdRequestSpec(builder);
        Interstitial.load(context, "ca-app-pub-3940256099942544/1033173712", adRequest, new InterstitialLoadCallback(1));
    }
    /**
     * 13 entries, so nextInt(13) gives each a 1 in 13 chance; each is set as is into quoteViewTwo.
     */
    public final String[] boyPhrases = { " is handsome, he knows it, but he is always flattered when someone notices.\"", " has a kind heart, and is family oriented.", " is a great listener and you can always trust him with anything.",
            " is completely down to earth and sweet and kind. He is the best friend anybody could ever wish for!", " extremely smart, loving and knowledgeable person.", "a fun energetic guy, this guy just oozes charisma.", " is an achiever and the best person you turn to when you need a shoulder to cry on.",
            " likes to keep his circle tight and small, he is picky about who he trusts, and isnt fond of large circles.", " is a healer of hearts.", "Wise enough to overcome every situation.,", " is a very unique and interesting person.", " is a guy who is not really insecure and is quite protective sometimes","A very awesome personwho is well rounded and good at everythng."};
    /**
     * 13 entries for quoteViewTwo on the girl path, each picked with a 1 in 13 chance.
     */
    public final String[] girlPhrases = { " is smart, funny and beautiful.", " is an amazing person.",
            " is extremely smart, loving and knowledgeable person.", " can do whatever she puts her mind to and she is not a quitter, she does not give up easily on anything or anyone. ", " is an amazing friend and she will always be there for you. ",
            " is a great listener and you can always trust her with anything. ", " is completely down to earth and sweet and kind. She is the best friend anybody could ever wish for!",
            " in your life, be grateful.", " always makes sure no one is left out and has the kindest heart.", " is the definition of compassion. ",
            " has a graceful and sophisticated yet simple charm and is naturally beautiful.", " is a very smart, sweet, good looking and extremely intelligent girl.", " is funny smart beautiful and the coolest and most amazing girl you'll ever meet."};

    /**
     * 11 entries for quoteViewThree on the boy path, so the index ranges from 0 to 10.
     */
    public final String[] boyDescriptions = {"Usually loves hugs and respects people and girls a lot.",
            "One of the sweetest Guys you will come across although" ,
            "One of the most wonderful person you will ever meet in your life." ,
            "He makes you smile with all your heart and you love him and never want to loose him.",
            "He doesn't know how valuable he really is so make him realise his worth.",
            "A perfect blend of brains and strength.",
            "Many ppl find  rude and arrogant but he is the best and thus has many enemies. ",
            "You want to be like , he's just too good to be true. A true legend.",
            "He falls in love very quick and sticks with one girl if he likes her." ,
            "Destined to become a person who does not have an average job." ,
            "The kind of person who is one in million."};

    /**
     * 13 entries for quoteViewThree on the girl path.
     */
    public final String[] girlDescriptions = { "Their eyes, eyebrows, and overall facial structure are striking.", "They are logical, understanding, and see through any trick or gig you try to pull on them.",
            "They usually have trouble expressing their emotions in real life, but it takes the right person to see through this barrier and into their true hearts.", "Really beautiful has an amazing body.", "She is loyal to people and won't back stab you.",
            "The person who radiates happiness", "She noticed when your down and always brings you back up.", "She is a kind and caring person.", "She is funny and she will make you laugh in the hardest times because she loves to see people smile.",
            "You could get high off hearing her thoughts and actions.", "Her smile is infectious and she laughs all the time which everyone loves about her.","Most girls think of her as a very good friend, a support system, and a jokester.",
            "She can talk to basically anything or anyone for hours." };

    /**
     * 14 entries for quoteViewFour. The sentence about the lucky girl appears twice, so it is
     * picked with a 2 in 14, or 1 in 7, chance.
     */
    public final String[] boyQualities = {"He has big dreams, and he can make them come true.", "He is a great person who will be the best friend you ever had once you crack his hard outer shell."
            ,"Very passionate and romantic and emotional too! " , "He is good looking, polite, and just all round plain awesome." ,
            "Strong opinions but has an open mind.", "Will do anything for friends." ,"He thinks about only the lucky girl he loves and no one else.",
            "A handsome, charming man,full of joy.", "Someone who has many dreams and desires.", "The kind of person who is one in million.",
            "A handsome man with perfect smile.", "Will insist that he is a piece of hard candy, but if you dig deep enough he's got a soft chewy center.",
            "He thinks about only the lucky girl he loves and no one else." , "A guy with a big heart." };

    /**
     * 14 entries for quoteViewFour on the girl path, each picked with a 1 in 14 chance.
     */
    public final String[] girlQualities = {"Modest, but also speak her mind in a way that others can't.",
            "Loves to party and have fun, and can always make you smile.", "Really beautiful has an amazing body.",
            "A beautiful girl who makes people laugh all the time.","The most perfect girl in the universe.", "Someone who loves and cares for everyone.",
            "when they need to talk and gives great advice to any and everyone.", "If you ever find her just hold on tight and never let go cause she is a gem.",
            "You are really lucky if you have an  in your life epically if you are dating her." ,"She is overall funny, kind, a savage, intelligent and just overall an amazing person.",
            "One of the most wonderful person you will ever meet in your life.",
            "Very rare though, she is usually a very sweet person and is protective when it comes to her friends.", "Sometimes you need to have patience with her because she has anger issues  get over it very fast."
            , "She is not only unique but one of a kind."};

    /**
     * 12 entries for quoteViewFive on the boy path.
     */
    public final String[] boyCompliments = {"He is a perfectionist.",
            "He is a strong hearted charming person.", "He is liked by everyone and also has a great taste in fashion.",
            "This Person is always well dressed and very loved.", "Will make you a laugh a lot.",
            "Very rare though, he is usually a very sweet person and is protective when it comes to his friends.",
            "Girls really wish to have a man who is protective enough and secure enough.", "Not a fan of romantic commitments but deeply committed to his fail out and friends.",
            "A smart, talented and humorous guy, who likes to take charge.", "If u r his girl he'll take care of u like a little princess of his.",
            "If you ever find  just hold on tight and never let go cause he is a gem.", "You want to be like this guy, he's just too good to be true. A true legend."};

    /**
     * 14 entries for quoteViewFive on the girl path.
     */
    public final String[] girlCompliments = {
            "Her beauty over powers all the other girls and not only is she smoking hot but her style is so cool.",
            "A beautiful girl who makes people laugh all the time.", "It's like a drug! Your heart races and you can't get enough of",
            "She is very funny, smart, and good at even the new things she tries.",
            "Everything she does is so sexy and appealing, when you see her..", "She is easily one of the most popular girls you will ever meet.",
            "And she's nothing like any other girl. She's perfect.", "Smart and out to prove the world wrong.", " is the best kind of person that you will ever meet.","She makes you smile with all your heart and you love her and never want to loose her.",
           "Stunning long legs, hazel eyes, perfect smile, dimples, freckles, and every guys dream.", "You are really lucky if you have an in your life epically if you are dating her."
            , "Keep her in your life when she comes across you. You might regret leaving her.", "She cares about her family and her friends and is a person who is trustworthy."};

    /**
     * 12 entries for quoteViewSix on the boy path.
     */
    public final String[] boyTraits = {"Cuddly like a teddy bear but strong like a man, he is loveable, caring, but also tough and protective.",
            "Very passionate and romantic and emotional too! " , "He is fun and playful, but has a serious side." , "The person who radiates happiness." ,"Everyone likes him.",
            "He is dutiful and will never put his own thoughts and feelings before his loved ones.",
            "Girls really dig a guy like him cuz he's got most of the skills... ",
            "The epitome of cool. Often used to denote someone whose very understanding.",
            "He's adorable he's hot he's everything a girl craves for." , "Keep him in your life when he comes across you. You might regret leaving him." ,"A nice guy,who respect the feelings of girls, good looking personality,charming,smart.",
            "He holds his emotions and true feelings back hes very protective of what he cares for."};

    /**
     * 18 entries for quoteViewSix on the girl path, the largest pool, so each has a 1 in 18
     * chance.
     */
    public final String[] girlTraits= { "Easygoing and sociable.",
            "Quiet with the ones she is unfamiliar with, and ecstatic with those she prizes.",
            "She is overall funny, kind, a savage, intelligent and just overall an amazing person.",
            "She is into trends, but also stand out of the crowd. No matter where she is, she is noticed, and likes it that way.",
            "She noticed when your down and always brings you back up.",
            "You'll fall in love as soon as you meet , but be careful because if you break her heart, she'll find it hard to forgive you.",
            "Always genuine and will try and help out if you're in need.",
            "She is worthy of being a friend for quite a long time.",
            "If you know her you wouldn't want to lose her in your life.",
            "She doesn't know how valuable she really is so make her realise her worth.",
            "She's beautiful, lovely body and lovely personality.",
            "She is loyal to people and won't back stab you.",
            "She is really funny and sarcastic but really sweet and kindhearted at the same time.",
            "Will make you a laugh a lot.",
            "She is a very good listener and will give the best advices.",
            "She is a very smart and caring person.",
            "She is an achiever and the best person you turn to when you need a shoulder to cry on.",
            "She is amazing friends through it all she still helps out anyone who needs it listens "
    };
    /**
     * Five code points, each turned into text by Character.toChars and appended after the stored
     * name when gender is 1.
     */
    public final int[] girlEmojis = { 128587, 128589, 128571, 128538, 128522 };
    /**
     * Five code points used on every other gender value, picked the same way with a 1 in 5 chance
     * each.
     */
    public final int[] boyEmojis = { 128522, 128525, 128563, 128583, 128536 };
}
