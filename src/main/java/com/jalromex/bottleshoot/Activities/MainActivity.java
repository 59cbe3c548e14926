package com.jalromex.bottleshoot.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.jalromex.bottleshoot.Adapters.LeaderboardAdapter;
import com.jalromex.bottleshoot.Adapters.NeedHelpAdapter;
import com.jalromex.bottleshoot.Adapters.TransactionsAdapter;
import com.jalromex.bottleshoot.Adapters.WithdrawalsAdapter;
import com.jalromex.bottleshoot.Database.DatabaseOperations;
import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;
import com.jalromex.bottleshoot.Models.LeaderboardModel;
import com.jalromex.bottleshoot.Models.NeedHelpModel;
import com.jalromex.bottleshoot.Models.VoucherModel;
import com.jalromex.bottleshoot.R;
import com.jalromex.bottleshoot.User.UserManager;
import com.jalromex.bottleshoot.Utils.CustomUtils;
import com.jalromex.bottleshoot.Utils.CustomUtils.UIUtils;
import com.jalromex.bottleshoot.Utils.ExceptionManager;
import com.jalromex.bottleshoot.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity
{
    ActivityMainBinding binding;
    UserManager userManager;

    CustomUtils.DialogUtils dialogUtils;
    CustomUtils.MusicUtils musicUtils;

    int backPressed=0;

    private float withdrawCharge=3, govtCharge=4;
    private int CURRENT_BET_PRICE=0;
    private int CURRENT_WIN_AMOUNT=0;
    private int CURRENT_GAME_SCORE=0, CURRENT_GAME_TEMP_SCORE=0;
    private boolean CURRENT_WIN_STATE=false;
    private String OPPONENT_NAME;
    private int OPPONENT_AVATAR;

    OnBackPressedCallback callback=new MainActivityBackCallback(this, true);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding=ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getOnBackPressedDispatcher().addCallback(this, callback);

        onInitialize();
    }

    private void onInitialize()
    {
        userManager=new UserManager(this);
        dialogUtils=new CustomUtils.DialogUtils(this);
        musicUtils=new CustomUtils.MusicUtils(this);

        setUpHomeLayout();
        setUpSettingsLayout();
        setUpWalletLayout();
        setUpWithdrawLayout();
        setUpTicketsLayout();
        setUpVouchersLayout();
        setUpTransactionsLayout();
        setUpGameLayout();
        setUpHelpLayout();
    }

    private void setUpHomeLayout()
    {
        binding.layoutHome.btnSound.setImageDrawable(ContextCompat.getDrawable(this, userManager.soundEnabled() ? R.drawable.ic_sound : R.drawable.ic_no_sound));
        binding.layoutHome.btnSound.setOnClickListener(new MainActivityClickListener(this, 13));

        musicUtils.playBgSound();

        binding.layoutHome.btnPlay.setOnClickListener(new MainActivityClickListener(this, 15));
        binding.layoutHome.btnSettings.setOnClickListener(new MainActivityClickListener(this, 16));
        binding.layoutHome.btnWallet.setOnClickListener(new MainActivityClickListener(this, 17));
        binding.layoutResult.btnContinue.setOnClickListener(new MainActivityClickListener(this, 18));
    }

    private void setUpTicketsLayout()
    {
        binding.layoutTickets.btnClose.setOnClickListener(new MainActivityClickListener(this, 23));

        DatabaseOperations.getTickets(new TicketsResponseListener(this));
    }

    private void setUpSettingsLayout()
    {
        binding.layoutSettings.btnClose.setOnClickListener(new MainActivityClickListener(this, 0));

        binding.layoutSettings.btnHelp.setOnClickListener(new MainActivityClickListener(this, 10));
        binding.layoutSettings.btnContact.setOnClickListener(new MainActivityClickListener(this, 14));
        binding.layoutSettings.btnPrivacy.setOnClickListener(new MainActivityClickListener(this, 19));
        binding.layoutSettings.btnLogout.setOnClickListener(new MainActivityClickListener(this, 20));
    }

    private void setUpTransactionsLayout()
    {
        binding.layoutTransactions.btnClose.setOnClickListener(new MainActivityClickListener(this, 7));

        binding.layoutTransactions.btnShowAllTransactions.setOnClickListener(new MainActivityClickListener(this, 8));
        binding.layoutTransactions.btnShowWithdrawals.setOnClickListener(new MainActivityClickListener(this, 9));
    }

    private void setUpVouchersLayout()
    {
        binding.layoutVouchers.btnClose.setOnClickListener(new MainActivityClickListener(this, 24));

        DatabaseOperations.getVouchers(new VouchersResponseListener(this));
    }

    private void setUpWalletLayout()
    {
        binding.layoutWallet.btnClose.setOnClickListener(new MainActivityClickListener(this, 1));

        binding.layoutWallet.btnShowBalance.setOnClickListener(new MainActivityClickListener(this, 2));
        binding.layoutWallet.btnShowWinnings.setOnClickListener(new MainActivityClickListener(this, 3));
        binding.layoutWallet.btnAddMoney.setOnClickListener(new MainActivityClickListener(this, 4));
        binding.layoutWallet.btnWithdraw.setOnClickListener(new MainActivityClickListener(this, 5));
        binding.layoutWallet.btnTransactions.setOnClickListener(new MainActivityClickListener(this, 6));
    }

    private void setUpWithdrawLayout()
    {
        binding.layoutWithdraw.btnClose.setOnClickListener(new MainActivityClickListener(this, 11));

        binding.layoutWithdraw.edTxtAmount.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s)
            {
                if(s.length()==0 || Integer.parseInt(s.toString())<20)
                    binding.layoutWithdraw.viewCharges.setVisibility(View.GONE);
                else
                {
                    // Round up the total charges and subtract them from the pure amount
                    int pureAmount=Integer.parseInt(s.toString());
                    float charges=Float.parseFloat(s.toString())*(withdrawCharge/100f);
                    int payableAmount=pureAmount-(int)Math.ceil(charges+govtCharge);

                    binding.layoutWithdraw.txtPayableAmount.setText("₹"+payableAmount);

                    if(binding.layoutWithdraw.viewCharges.getVisibility()==View.GONE)
                    {
                        binding.layoutWithdraw.viewCharges.setVisibility(View.VISIBLE);
                        binding.layoutWithdraw.txtGovtCharge.setText("₹"+govtCharge);
                        binding.layoutWithdraw.txtCharges.setText(withdrawCharge+"%");
                    }
                }
            }
        });

        binding.layoutWithdraw.btnWithdraw.setOnClickListener(new MainActivityClickListener(this, 12));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpGameLayout()
    {
        binding.layoutGame.webView.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_main_bg));

        binding.layoutGame.webView.getSettings().setJavaScriptEnabled(true);
        binding.layoutGame.webView.getSettings().setDomStorageEnabled(true);
        binding.layoutGame.webView.getSettings().setAllowContentAccess(true);
        binding.layoutGame.webView.getSettings().setAllowFileAccess(true);
        binding.layoutGame.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.layoutGame.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.layoutGame.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.layoutGame.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.layoutGame.webView.getSettings().setUserAgentString("");

        // The game reports its events through console messages
        binding.layoutGame.webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage)
            {
                ExceptionManager.logException("Console Message", consoleMessage.sourceId()+" -> "+consoleMessage.lineNumber()+" -> "+consoleMessage.message());
                if(binding.fragGame.getVisibility()==View.VISIBLE)
                {
                    if(consoleMessage.message().contains("getItem fired..! gunnbottelgun"))
                    {
                        startGameTimer();
                    }

                    // Set the Score
                    else if(consoleMessage.message().contains("sendScore fired..!"))
                    {
                        String score=consoleMessage.message();
                        score=score.replaceAll("sendScore fired..! ","");
                        CURRENT_GAME_TEMP_SCORE=Integer.parseInt(score);
                        binding.layoutGame.txtScore.setText(String.valueOf(CURRENT_GAME_SCORE+CURRENT_GAME_TEMP_SCORE));
                    }

                    else if(consoleMessage.message().contains("gameOver fired..!"))
                    {
                        CURRENT_GAME_SCORE+=CURRENT_GAME_TEMP_SCORE;
                        binding.layoutGame.txtScore.setText(String.valueOf(CURRENT_GAME_SCORE));
                        CURRENT_GAME_TEMP_SCORE=0;
                    }
                }

                return super.onConsoleMessage(consoleMessage);
            }
        });

        binding.layoutGame.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                if(binding.fragOpponentFind.getVisibility()==View.GONE)
                    return;

                musicUtils.onPause();

                ExceptionManager.logException("STEP 1", "Game has been reloaded successfully. Current Bet Price: " + CURRENT_BET_PRICE + ", Current Win Amount: " + CURRENT_WIN_AMOUNT);

                // Load the opponent details
                loadOpponent();
            }
        });

        binding.layoutGame.webView.loadUrl("https://studio.example/");

    }

    private void setUpHelpLayout()
    {
        binding.layoutHelp.btnClose.setOnClickListener(new MainActivityClickListener(this, 21));

        binding.layoutHelp.btnChat.setOnClickListener(new MainActivityClickListener(this, 22));

        binding.layoutHelp.rvHelp.setAdapter(new NeedHelpAdapter(this, new ArrayList<NeedHelpModel>() {{
            add(new NeedHelpModel("How do I start playing?", "To start playing, purchase tickets using your Balance, then play the game and aim for the highest score to win money."));
            add(new NeedHelpModel("Can I withdraw my Balance?", "No, you cannot withdraw the money in your Balance. Only your Winnings can be withdrawn."));
            add(new NeedHelpModel("What is the minimum withdrawal amount?", "The minimum withdrawal amount is Rs 20 from your Winnings."));
            add(new NeedHelpModel("How do I withdraw my Winnings?", "Go to the Withdrawal section, submit a withdrawal request, and it will be processed within 24 hours."));
            add(new NeedHelpModel("How long does it take for a withdrawal request to be processed?", "Withdrawal requests may take up to 24 hours to be processed. In case of any delays, please contact our support team."));
            add(new NeedHelpModel("How do I deposit money into my Balance?", "You can deposit money using the add money options available in the wallet section."));
            add(new NeedHelpModel("What happens if I lose a game?", "If you lose a game, the amount spent on the ticket will not be refunded."));
        }}));
    }

    void toggleSound(View view)
    {
        if(userManager.soundEnabled())
        {
            userManager.setSoundEnabled(false);

            musicUtils.onPause();

            binding.layoutHome.btnSound.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_sound));
        }
        else
        {
            userManager.setSoundEnabled(true);

            musicUtils.onResume();

            binding.layoutHome.btnSound.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sound));
        }
    }

    final void loadGame(int price, int winning)
    {
        this.CURRENT_BET_PRICE=price;
        this.CURRENT_WIN_AMOUNT = winning;

        // Set the current user details on shimmer screen
        binding.layoutOpponentFind.imgCurrentUser.setImageDrawable(ContextCompat.getDrawable(this, userManager.getAvatar()));
        binding.layoutOpponentFind.txtCurrentUser.setText(userManager.getName());

        // Start the shimmer view
        binding.layoutOpponentFind.shimmerView.startShimmer();
        binding.layoutOpponentFind.txtGameStartsIn.setVisibility(View.GONE);

        UIUtils.switchViews(this, binding.layoutOpponentFind.viewOpponent, binding.layoutOpponentFind.shimmerView);

        // Switch to Opponent Find screen
        UIUtils.switchViews(this, binding.fragTickets, binding.fragOpponentFind);

        // Load the game
        binding.layoutGame.webView.loadUrl("https://game-host.example/v/game/");
    }

    private void loadOpponent()
    {
        DatabaseOperations.getOpponent(userManager.getName(), new DatabaseResponseListeners.DataResponseListener()
        {
            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response)
            {
                if(response.isSuccessful() && response.getData()!=null)
                {
                    new Handler().postDelayed(() ->
                    {
                        // Set the opponent details
                        OPPONENT_NAME=response.getData().get("Name");
                        OPPONENT_AVATAR=userManager.getRandomAvatar();

                        binding.layoutOpponentFind.txtOpponent.setText(OPPONENT_NAME);
                        binding.layoutOpponentFind.imgOpponent.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, OPPONENT_AVATAR));

                        ExceptionManager.logException("STEP 2", "Opponent has been loaded successfully. Opponent: "+OPPONENT_NAME);

                        loadWinningState();
                    }, 3000);
                }
                else
                {
                    CustomUtils.DialogUtils.showNotifyDialog(MainActivity.this, R.drawable.ic_sad_emoji, "Oops! Opponent not found");
                    UIUtils.switchViews(MainActivity.this, binding.fragOpponentFind, binding.fragTickets);
                }
            }

            @Override
            public void onFailure(String errorMessage)
            {
                CustomUtils.DialogUtils.showNotifyDialog(MainActivity.this, R.drawable.ic_sad_emoji, "Oops! Opponent not found");
                UIUtils.switchViews(MainActivity.this, binding.fragOpponentFind, binding.fragTickets);
            }
        });
    }

    private void loadWinningState()
    {
        DatabaseOperations.getWinningState(CURRENT_BET_PRICE, new DatabaseResponseListeners.DataResponseListener()
        {
            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response)
            {
                if(response.isSuccessful() && response.getData()!=null)
                {
                    CURRENT_WIN_STATE = Boolean.parseBoolean(response.getData().get("Win_State"));

                    ExceptionManager.logException("STEP 3", "Winning State has been loaded successfully. Current Win State: " + CURRENT_WIN_STATE);

                    deductBetPrice();
                }
                else
                {
                    ExceptionManager.logException(response.getMessage());

                    CustomUtils.DialogUtils.showNotifyDialog(MainActivity.this, R.drawable.ic_sad_emoji, "Failed to start the game");
                    UIUtils.switchViews(MainActivity.this, binding.fragOpponentFind, binding.fragTickets);
                }
            }

            @Override
            public void onFailure(String errorMessage)
            {
                CustomUtils.DialogUtils.showNotifyDialog(MainActivity.this, R.drawable.ic_sad_emoji, "Failed to start the game");
                UIUtils.switchViews(MainActivity.this, binding.fragOpponentFind, binding.fragTickets);
            }
        });
    }

    private void deductBetPrice()
    {
        userManager.updateBalance(CURRENT_BET_PRICE*-1, "Game Debit", "Purchased Ticket", (success, balance) -> handleBalanceDeducted(success, balance));
    }

    void handleBalanceDeducted(boolean success, Integer balance)
    {
        if(success && balance!=null)
        {
            ExceptionManager.logException("STEP 4", "Balance has been deducted successfully. New updated balance: " + balance);

            // Stop the shimmer loading
            binding.layoutOpponentFind.shimmerView.stopShimmer();
            UIUtils.switchViews(this, binding.layoutOpponentFind.shimmerView, binding.layoutOpponentFind.viewOpponent);

            // Start the game
            startGame();
        }
        else
        {
            CustomUtils.DialogUtils.showNotifyDialog(MainActivity.this, R.drawable.ic_warning, "Failed to deduct the balance");
            UIUtils.switchViews(this, binding.fragOpponentFind, binding.fragTickets);
        }
    }

    @SuppressLint("SetTextI18n")
    private void startGame()
    {
        binding.layoutOpponentFind.txtGameStartsIn.setText("Game Starts in 5");
        binding.layoutOpponentFind.txtGameStartsIn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_up));
        binding.layoutOpponentFind.txtGameStartsIn.setVisibility(View.VISIBLE);

        CountDownTimer countDownTimer=new CountDownTimer(5000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                binding.layoutOpponentFind.txtGameStartsIn.setText("Game Starts in "+(millisUntilFinished/1000));
            }

            @Override
            public void onFinish()
            {
                ExceptionManager.logException("STEP 5", "Game has now been started. Is going to win? -> " + CURRENT_WIN_STATE);

                CURRENT_GAME_SCORE=0;

                binding.layoutGame.txtGameTimer.setText("00:60");
                binding.layoutGame.txtScore.setText("0");
                binding.layoutGame.txtBetPrice.setText("₹"+CURRENT_BET_PRICE);

                binding.layoutGame.imgCurrentUser.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, userManager.getAvatar()));
                binding.layoutGame.imgOpponent.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, OPPONENT_AVATAR));

                UIUtils.switchViews(MainActivity.this, binding.fragOpponentFind, binding.fragGame);
            }
        };

        countDownTimer.start();
    }
    private boolean timerRunning=false;

    private void startGameTimer()
    {
        if(timerRunning)
            return;

        timerRunning=true;

        CountDownTimer countDownTimer=new CountDownTimer(60000, 1000)
        {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished)
            {
                int secondsRemaining=(int)millisUntilFinished/1000;

                int minutes=secondsRemaining/60;
                int seconds=secondsRemaining%60;

                binding.layoutGame.txtGameTimer.setText(String.format("%02d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish()
            {
                timerRunning=false;
                finalizeGameResult(CURRENT_WIN_AMOUNT, CURRENT_GAME_SCORE+CURRENT_GAME_TEMP_SCORE, CURRENT_WIN_STATE);
            }
        };

        countDownTimer.start();
    }

    @SuppressLint("SetTextI18n")
    private void finalizeGameResult(int winAmount, int finalScore, boolean winState)
    {
        CustomUtils.DialogUtils.showGameOverDialog(this, () ->
        {
            musicUtils.onResume();

            CURRENT_BET_PRICE=0;
            CURRENT_WIN_AMOUNT=0;
            CURRENT_GAME_SCORE=0;
            CURRENT_GAME_TEMP_SCORE=0;

            CURRENT_WIN_STATE=false;

            int opponentScore=finalScore==0 ? new Random().nextInt(42)+finalScore+1 : winState ? Math.max(0, finalScore-1-new Random().nextInt(9)) : new Random().nextInt(13)+finalScore+1;

            LeaderboardModel current=new LeaderboardModel(0, userManager.getName()+" (You)", userManager.getAvatar(), finalScore);
            LeaderboardModel opponent=new LeaderboardModel(1, OPPONENT_NAME, OPPONENT_AVATAR, opponentScore);

            LeaderboardAdapter leaderboardAdapter=new LeaderboardAdapter(this, new ArrayList<LeaderboardModel>()
            {{
                add(current);
                add(opponent);
            }});

            binding.layoutResult.rvLeaderboard.setHasFixedSize(true);
            binding.layoutResult.rvLeaderboard.setAdapter(leaderboardAdapter);

            binding.layoutResult.btnContinue.setVisibility(View.INVISIBLE);
            binding.layoutResult.txtResult.setText("Calculating your score...");

            binding.layoutResult.viewResultCard.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_up));
            binding.layoutResult.txtResult.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_up));

            // Switch to Result screen
            UIUtils.switchViews(this, binding.fragGame, binding.fragResult);

            new Handler().postDelayed(() -> showWaitingForOpponent(leaderboardAdapter, winState, finalScore, winAmount), 4000);

            binding.layoutGame.webView.loadUrl("https://studio.example/");
        });
    }

    @SuppressLint("SetTextI18n")
    void showWaitingForOpponent(LeaderboardAdapter leaderboardAdapter, boolean winState, int finalScore, int winAmount)
    {
        leaderboardAdapter.showScore(0);
        binding.layoutResult.txtResult.setText("Waiting for opponent....");

        new Handler().postDelayed(() -> showGameResult(leaderboardAdapter, winState, finalScore, winAmount), 5000);
    }

    @SuppressLint("SetTextI18n")
    void showGameResult(LeaderboardAdapter leaderboardAdapter, boolean winState, int finalScore, int winAmount)
    {
        leaderboardAdapter.showScore(1);

        if(winState && finalScore>0)
        {
            userManager.updateUserWinnings(winAmount, "Game Credit", "Won Game", (success, balance) -> {
                if(!success)
                    CustomUtils.DialogUtils.showNotifyDialog(MainActivity.this, R.drawable.ic_warning, "Failed to credit the winnings");
            });

            binding.layoutResult.txtResult.setText("You Won!!");
            leaderboardAdapter.showResult(0);
        }
        else
        {
            binding.layoutResult.txtResult.setText("You Lost!!");
            leaderboardAdapter.showResult(1);
        }

        binding.layoutResult.txtResult.setVisibility(View.VISIBLE);
        binding.layoutResult.btnContinue.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if(musicUtils!=null)
            musicUtils.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        if(musicUtils!=null)
            musicUtils.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if(musicUtils!=null)
            musicUtils.onResume();
    }

    void openSettings(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragHome, binding.fragSettings);
    }

    void closeSettings(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragSettings, binding.fragHome);
    }

    void openWallet(View view)
    {
        musicUtils.playTouchSound();

        loadWalletScreenData();

        UIUtils.switchViews(this, binding.fragHome, binding.fragWallet);
    }

    final void loadWalletScreenData()
    {
        userManager.getBalance((success, balance) -> showWalletBalance(success, balance));
        userManager.getWinnings((success, winnings) -> showWalletWinnings(success, winnings));
    }

    void closeWallet(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragWallet, binding.fragHome);
    }

    void showBalanceTab(View view)
    {
        if(binding.layoutWallet.cardBalance.getVisibility()==View.VISIBLE)
            return;

        musicUtils.playTouchSound();

        binding.layoutWallet.btnShowBalance.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_active));
        binding.layoutWallet.btnShowWinnings.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_inactive));

        UIUtils.switchViews(this, binding.layoutWallet.cardWinnings, binding.layoutWallet.cardBalance);
    }

    void showWinningsTab(View view)
    {
        if(binding.layoutWallet.cardWinnings.getVisibility()==View.VISIBLE)
            return;

        musicUtils.playTouchSound();

        binding.layoutWallet.btnShowWinnings.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_active));
        binding.layoutWallet.btnShowBalance.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_inactive));

        UIUtils.switchViews(this, binding.layoutWallet.cardBalance, binding.layoutWallet.cardWinnings);
    }

    void openTransactions(View view)
    {
        musicUtils.playTouchSound();
        loadTransactionsScreenData();
        UIUtils.switchViews(this, binding.fragWallet, binding.fragTransactions);
    }

    private void loadTransactionsScreenData()
    {
        dialogUtils.showLoading();

        userManager.getTransactions((success, list) -> showTransactionsList(success, list));
        userManager.getWithdrawals((success, list) -> showWithdrawalsList(success, list));
    }

    void closeTransactions(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragTransactions, binding.fragWallet);
    }

    void showAllTransactions(View view)
    {
        if(binding.layoutTransactions.rvTransactions.getVisibility()==View.VISIBLE)
            return;

        musicUtils.playTouchSound();

        binding.layoutTransactions.btnShowAllTransactions.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_active));
        binding.layoutTransactions.btnShowWithdrawals.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_inactive));

        UIUtils.switchViews(this, binding.layoutTransactions.rvWithdrawals, binding.layoutTransactions.rvTransactions);
    }

    void showWithdrawalsTab(View view)
    {
        if(binding.layoutTransactions.rvWithdrawals.getVisibility()==View.VISIBLE)
            return;

        musicUtils.playTouchSound();

        binding.layoutTransactions.btnShowAllTransactions.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_inactive));
        binding.layoutTransactions.btnShowWithdrawals.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_active));

        UIUtils.switchViews(this, binding.layoutTransactions.rvTransactions, binding.layoutTransactions.rvWithdrawals);
    }

    void logout(View view)
    {
        musicUtils.playTouchSound();

        userManager.logout();

        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    void openPrivacyPolicy(View view)
    {
        musicUtils.playTouchSound();
        CustomUtils.IntentUtils.openWebPage(this, "https://shootgame.example/privacy-policy/");
    }

    void sendSupportMail(View view)
    {
        musicUtils.playTouchSound();
        CustomUtils.IntentUtils.sendMail(this, "admin@shootgame.example");
    }

    void openTickets(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragHome, binding.fragTickets);
    }

    void closeTickets(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragTickets, binding.fragHome);
    }

    void openVouchers(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragWallet, binding.fragVouchers);
    }

    void closeVouchers(View view)
    {
        musicUtils.playTouchSound();

        loadWalletScreenData();

        UIUtils.switchViews(this, binding.fragVouchers, binding.fragWallet);
    }

    void openWithdraw(View view)
    {
        musicUtils.playTouchSound();

        loadWithdrawScreenData();

        UIUtils.switchViews(this, binding.fragWallet, binding.fragWithdraw);
    }

    private void loadWithdrawScreenData()
    {
        DatabaseOperations.executeQuery("SELECT * FROM BottleShoot_Config WHERE Id = 'PAYMENT_CHARGE'", new DatabaseResponseListeners.DataResponseListener()
        {
            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response)
            {
                if(response.isSuccessful() && response.getData()!=null)
                {
                    govtCharge = Float.parseFloat(response.getData().get("Extra_Value"));
                    withdrawCharge = Float.parseFloat(response.getData().get("Value"));
                }
            }

            @Override
            public void onFailure(String errorMessage)
            {

            }
        });
    }

    void closeWithdraw(View view)
    {
        musicUtils.playTouchSound();

        loadWalletScreenData();

        UIUtils.switchViews(this, binding.fragWithdraw, binding.fragWallet);
    }

    void closeHelp(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragHelp, binding.fragSettings);
    }

    void openHelp(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragSettings, binding.fragHelp);
    }

    void openChat(View view)
    {
        CustomTabsIntent customTabsIntent=new CustomTabsIntent.Builder().build();

        customTabsIntent.intent.setData(Uri.parse("https://shootgame.example/chatapp/support.php?user="+userManager.getNumber()));

        startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle);
    }

    void closeResult(View view)
    {
        musicUtils.playTouchSound();
        UIUtils.switchViews(this, binding.fragResult, binding.fragHome);
    }

    void submitWithdraw(View view)
    {
        musicUtils.playTouchSound();

        UIUtils.hideKeyboard(binding.getRoot());

        String upi=binding.layoutWithdraw.edTxtUPI.getText().toString();
        String withdrawAmount=binding.layoutWithdraw.edTxtAmount.getText().toString();

        if(upi.isEmpty() || withdrawAmount.isEmpty())
            return;

        int amount=Integer.parseInt(withdrawAmount);
        if(amount<20)
        {
            Toast.makeText(this, "Minimum withdraw amount is ₹20", Toast.LENGTH_SHORT).show();
            return;
        }

        dialogUtils.showLoading();

        binding.layoutWithdraw.edTxtUPI.clearFocus();
        binding.layoutWithdraw.edTxtAmount.clearFocus();

        DatabaseOperations.withdrawAmount(userManager.getNumber(), upi, amount, new DatabaseResponseListeners.DataResponseListener()
        {
            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response)
            {
                dialogUtils.dismissLoading();

                Toast toast;

                if(response.isSuccessful())
                {
                    binding.layoutWithdraw.edTxtUPI.setText("");
                    binding.layoutWithdraw.edTxtAmount.setText("");
                    toast=Toast.makeText(MainActivity.this, "Withdrawal successful", Toast.LENGTH_SHORT);
                }
                else
                    toast=Toast.makeText(MainActivity.this, response.getMessage(), Toast.LENGTH_SHORT);

                toast.show();
            }

            @Override
            public void onFailure(String errorMessage)
            {
                dialogUtils.dismissLoading();
                Toast.makeText(MainActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    final void initiatePaymentProcess(VoucherModel item)
    {
        CustomUtils.IntentUtils.openWebPage(this, "https://payments.shootgame.example/?number=" + userManager.getNumber() + "&amount=" + item.getPrice());
    }

    void showWithdrawalsList(boolean initialized, ArrayList list)
    {
        if(!initialized || list.isEmpty())
            return;

        WithdrawalsAdapter adapter=new WithdrawalsAdapter(this, list);
        binding.layoutTransactions.rvWithdrawals.setAdapter(adapter);
    }

    void showTransactionsList(boolean initialized, ArrayList list)
    {
        if(initialized && !list.isEmpty())
        {
            TransactionsAdapter adapter=new TransactionsAdapter(this, list);
            binding.layoutTransactions.rvTransactions.setAdapter(adapter);
        }

        dialogUtils.dismissLoading();
    }

    void showWalletWinnings(boolean initialized, Integer winnings)
    {
        if(initialized && winnings!=null)
            binding.layoutWallet.txtWinnings.setText("₹"+winnings);
        else
            binding.layoutWallet.txtWinnings.setText("₹0");
    }

    void showWalletBalance(boolean initialized, Integer balance)
    {
        if(initialized && balance!=null)
            binding.layoutWallet.txtBalance.setText("₹"+balance);
        else
            binding.layoutWallet.txtBalance.setText("₹0");
    }

    static class MainActivityClickListener implements View.OnClickListener
    {
        final MainActivity mainActivity;
        final int id;

        public MainActivityClickListener(MainActivity mainActivity, int id) {
            this.mainActivity = mainActivity;
            this.id = id;
        }

        @Override
        public void onClick(View view)
        {
            switch(id)
            {
                case 0:
                    mainActivity.closeSettings(view);
                    break;
                case 1:
                    mainActivity.closeWallet(view);
                    break;
                case 2:
                    mainActivity.showBalanceTab(view);
                    break;
                case 3:
                    mainActivity.showWinningsTab(view);
                    break;
                case 4:
                    mainActivity.openVouchers(view);
                    break;
                case 5:
                    mainActivity.openWithdraw(view);
                    break;
                case 6:
                    mainActivity.openTransactions(view);
                    break;
                case 7:
                    mainActivity.closeTransactions(view);
                    break;
                case 8:
                    mainActivity.showAllTransactions(view);
                    break;
                case 9:
                    mainActivity.showWithdrawalsTab(view);
                    break;
                case 10:
                    mainActivity.openHelp(view);
                    break;
                case 11:
                    mainActivity.closeWithdraw(view);
                    break;
                case 12:
                    mainActivity.submitWithdraw(view);
                    break;
                case 13:
                    mainActivity.toggleSound(view);
                    break;
                case 14:
                    mainActivity.sendSupportMail(view);
                    break;
                case 15:
                    mainActivity.openTickets(view);
                    break;
                case 16:
                    mainActivity.openSettings(view);
                    break;
                case 17:
                    mainActivity.openWallet(view);
                    break;
                case 18:
                    mainActivity.closeResult(view);
                    break;
                case 19:
                    mainActivity.openPrivacyPolicy(view);
                    break;
                case 20:
                    mainActivity.logout(view);
                    break;
                case 21:
                    mainActivity.closeHelp(view);
                    break;
                case 22:
                    mainActivity.openChat(view);
                    break;
                case 23:
                    mainActivity.closeTickets(view);
                    break;
                case 24:
                    mainActivity.closeVouchers(view);
                    break;
            }
        }
    }
}
