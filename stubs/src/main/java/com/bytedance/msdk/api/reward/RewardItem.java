// Stand-in for GroMore (mediation SDK): the reward handed to onRewardVerify (the code reads none of it).
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
